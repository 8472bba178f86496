/*
 * Fixed-scenario setting for an operation code: a Y/N flag and the mapping id of the scenario to
 * use.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BotWorkRcpFixedScenarioVO")
public class BotWorkRcpFixedScenarioVO {
    /**
     * fixedScenarioInfo enables the fixed scenario only for the exact value "Y".
     */
    @ApiModelProperty(value = "고정시나리오 여부")
    private String fixedScenarioYn;

    @ApiModelProperty(value = "고정시나리오 I/F 맵핑 아이디")
    private String ifMappingId;
}

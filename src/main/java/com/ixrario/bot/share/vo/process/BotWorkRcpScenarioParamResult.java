/*
 * Pairs a parameter name with its entity type; Lombok supplies getters, setters, equals and
 * hashCode, both constructors and a builder.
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
@ApiModel(value = "BotWorkRcpScenarioParamResult")
public class BotWorkRcpScenarioParamResult {

    @ApiModelProperty(value = "파라미터명")
    private String paramName;

    @ApiModelProperty(value = "엔티티 타입")
    private String entityType;
}

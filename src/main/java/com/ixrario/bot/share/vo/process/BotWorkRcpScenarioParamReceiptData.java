/*
 * Receipt item settings nested in a scenario parameter: a use flag, a name and an ordering number,
 * exposed through Lombok-generated accessors and a builder.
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
@ApiModel(value = "BotWorkRcpScenarioParamReceiptData")
public class BotWorkRcpScenarioParamReceiptData {

    @ApiModelProperty(value = "")
    private String use_yn;

    @ApiModelProperty(value = "")
    private String name;

    /**
     * As a primitive int, order is 0 when never set and can never be null.
     */
    @ApiModelProperty(value = "")
    private int order;
}

/*
 * Lombok data holder for one scenario parameter: the node ids that use it, an encryption flag, its
 * receipt item settings and its value, with accessors, both constructors and a builder.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BotWorkRcpScenarioParamData")
public class BotWorkRcpScenarioParamData
{
    @ApiModelProperty(value = "사용된 노드id")
    private List<Long> nodes;

    @ApiModelProperty(value = "암호화 여부")
    private String encryption;

    @ApiModelProperty(value = "무인접수 항목 정보")
    private BotWorkRcpScenarioParamReceiptData receipt;

    @ApiModelProperty(value = "파라미터 값")
    @Builder.Default
    private String value = "";
}

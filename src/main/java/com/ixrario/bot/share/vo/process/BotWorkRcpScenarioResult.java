/*
 * Describes one scenario node: its code, name, type, the node that follows it and its option
 * block, all read and written through Lombok-generated accessors or built with the builder.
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
@ApiModel(value = "BotWorkRcpScenarioResult")
public class BotWorkRcpScenarioResult {

    @ApiModelProperty(value = "노드 코드")
    private String nodeCode;

    @ApiModelProperty(value = "노드명")
    private String nodeName;

    @ApiModelProperty(value = "노드 형태")
    private String nodeType;

    /**
     * Held as a String rather than an object reference; nothing here checks that it matches
     * another node's code.
     */
    @ApiModelProperty(value = "다음 노드")
    private String nextNode;

    @ApiModelProperty(value = "노드 옵션")
    private BotWorkRcpScenarioNodeOptionResult nodeOption;
}

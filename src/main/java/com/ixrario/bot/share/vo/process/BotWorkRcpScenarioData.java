/*
 * A scenario walked by ProcessRcpBotDetailServiceImpl. Handlers move ingNodeIndex by node code,
 * and findScenarioNode resolves that code to a node. Values stored by SLOT, API and FUNCTION nodes
 * are read back when ${name} placeholders are replaced.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One scenario in play: its nodes, its parameters (a new HashMap unless set) and the
 * code of the node in progress.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BotWorkRcpScenarioData")
public class BotWorkRcpScenarioData {
    @ApiModelProperty(value = "시나리오 SEQ")
    private long scenarioSeq;

    @ApiModelProperty(value = "시나리오 명")
    private String scenarioName;

    @ApiModelProperty(value = "인텐트 SEQ")
    private long intentSeq;

    @ApiModelProperty(value = "인텐트명")
    private String intentName;

    @ApiModelProperty(value = "시나리오 노드 목록")
    private List<BotWorkRcpScenarioResult> scenario;

    @ApiModelProperty(value = "시나리오 파라미터")
    @Builder.Default
    private Map<String, BotWorkRcpScenarioParamData> scenarioParam = new HashMap<>();

    /**
     * A blank value means the scenario has ended, because moveNextNode then sets the status to
     * END.
     */
    @ApiModelProperty(value = "진행 중인 노드 코드")
    private String ingNodeIndex;

    @ApiModelProperty(value = "턴 시작 노드")
    private BotWorkRcpScenarioResult beforeNode;

    /**
     * 노드 코드에 해당하는 노드를 반환한다. 없으면 null
     */
    public BotWorkRcpScenarioResult findScenarioNode(String nodeCode) {
        // A missing node list or a null code gives null rather than throwing.
        if (scenario == null || nodeCode == null) {
            return null;
        }
        // This is a linear scan where the first match wins, so if two nodes share code "N2", the
        // later one is never returned.
        for (BotWorkRcpScenarioResult node : scenario) {
            if (nodeCode.equals(node.getNodeCode())) {
                return node;
            }
        }
        return null;
    }
}

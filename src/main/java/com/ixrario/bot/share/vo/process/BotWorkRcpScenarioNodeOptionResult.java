/*
 * Options of one scenario node, with a Lombok builder and Swagger docs. In the tests, SLOT nodes
 * set paramName and ment, API and COMMON nodes set rfSeq, CALL nodes set ifMappingId, and SPLIT
 * nodes set branch.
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
@ApiModel(value = "BotWorkRcpScenarioNodeOptionResult")
public class BotWorkRcpScenarioNodeOptionResult {
    @ApiModelProperty(value = "파라미터명")
    private String paramName;

    @ApiModelProperty(value = "수행 동작")
    private String actionType;

    @ApiModelProperty(value = "엔티티 타입")
    private String entityType;

    @ApiModelProperty(value = "멘트")
    private String ment;

    @ApiModelProperty(value = "음성파일 path")
    private String voiceFile;

    /**
     * Primitive long, so an unset reference reads as 0 and never as null; the same holds for
     * ifMappingId.
     */
    @ApiModelProperty(value = "참조 시퀀스 (API 폼, 공용노드)")
    private long rfSeq;

    @ApiModelProperty(value = "I/F 맵핑 아이디 (연관 시나리오)")
    private long ifMappingId;

    /**
     * Branches are tried in list order and a key matches when the answer contains it, so the first
     * listed key found wins.
     */
    @ApiModelProperty(value = "분기 조건 (key : 포함 값, value : 다음 노드)")
    private List<KeyValueVo> branch;
}

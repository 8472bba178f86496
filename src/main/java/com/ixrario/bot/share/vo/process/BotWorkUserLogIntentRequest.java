/*
 * Record of one intent-inference result for a call turn, sent through the platform's NLP-result
 * logging call. It ties the session token and turn number to the inferred intent, its score, a
 * result code and the scenario the intent opened.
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
@ApiModel(value = "BotWorkUserLogIntentRequest")
public class BotWorkUserLogIntentRequest {
    @ApiModelProperty(value = "세션 키")
    private String token;

    @ApiModelProperty(value = "대화 순번")
    private int talkSeq;

    @ApiModelProperty(value = "인텐트 아이디")
    private String intentId;

    @ApiModelProperty(value = "인텐트명")
    private String intentName;

    @ApiModelProperty(value = "의도추론률")
    private Double score;

    /**
     * The tests expect INTENT_SUCCESS, SCORE_FAIL or INTENT_FAIL here; success needs an accepted
     * intent whose scenario has nodes.
     */
    @ApiModelProperty(value = "인텐트 판단 결과 코드")
    private String intentResultCode;

    @ApiModelProperty(value = "I/F 맵핑 아이디")
    private String ifMappingId;

    @ApiModelProperty(value = "I/F 결과 코드")
    private String ifReturnCode;

    @ApiModelProperty(value = "I/F 결과 메시지")
    private String ifReturnMsg;

    /**
     * Boxed Long, unlike the long fields of the node options, so it can stay null.
     */
    @ApiModelProperty(value = "시나리오 SEQ")
    private Long scenarioSeq;

    @ApiModelProperty(value = "시나리오 명")
    private String scenarioName;
}

/*
 * One integration log record. ProcessIntegrationLogService.initIntegrationLog fills the identity,
 * utterance and start time. printIntegrationLog later adds the sequence, result, URL and end time
 * before posting it.
 */
package com.ixrario.bot.share.vo.common;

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
@ApiModel(value = "IntegrationLogRequest")
public class IntegrationLogRequest {
    @ApiModelProperty(value = "연계 유형")
    private String ifType;

    @ApiModelProperty(value = "Call ID")
    private String callId;

    @ApiModelProperty(value = "세션 키")
    private String token;

    @ApiModelProperty(value = "트랜잭션 ID")
    private String transactionId;

    /**
     * This is an int, so it stays 0 until printIntegrationLog sets it.
     */
    @ApiModelProperty(value = "트랜잭션 순번")
    private int transactionSeq;

    @ApiModelProperty(value = "운영관리코드")
    private String oprMngCode;

    @ApiModelProperty(value = "고객 발화문")
    private String talkText;

    @ApiModelProperty(value = "연계 URL")
    private String url;

    /**
     * Both timestamps are strings in DateFormatUtils' ISO 8601 extended datetime format.
     */
    @ApiModelProperty(value = "연계 시작 시각")
    private String startTime;

    @ApiModelProperty(value = "연계 종료 시각")
    private String endTime;

    @ApiModelProperty(value = "연계 결과 코드")
    private String resultCode;

    @ApiModelProperty(value = "연계 결과 메시지")
    private String resultMsg;

    /**
     * Neither ProcessIntegrationLogService method sets the intent fields, so they stay null unless
     * other code fills them.
     */
    @ApiModelProperty(value = "인텐트 아이디")
    private String intentId;

    @ApiModelProperty(value = "인텐트명")
    private String intentName;

    /**
     * The intent score is kept as a String here.
     */
    @ApiModelProperty(value = "의도추론률")
    private String intentScorer;
}

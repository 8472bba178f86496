/*
 * Holds one call-handling request: the customer's utterance or DTMF input, call and line
 * identifiers, session and transaction keys, recording paths, fallback prompt and scenario info.
 * Lombok generates the accessors, equals, hashCode, toString, builder and constructors.
 */
package com.ixrario.bot.share.vo.common;

import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor is required because the builder relies on it once the no-args
 * constructor is also declared.
 */
@ApiModel("CallRequest")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CinnamonCallRequest {

    @ApiModelProperty("고객발화 문자열, DTMF시 입력값")
    private String talkText;
    @ApiModelProperty("멘트 유형")
    private String mentType;
    @ApiModelProperty("운영관리코드")
    private String oprMngCode;
    @ApiModelProperty("수행동작/상태")
    private String method;
    @ApiModelProperty("Call ID")
    private String callId;
    @ApiModelProperty("고객 전화번호")
    private String telNo;
    @ApiModelProperty("트렁크 그룹")
    private String trunkGroup;
    @ApiModelProperty("교환기 내선 번호")
    private String dnis;
    @ApiModelProperty("서버 아이디")
    private String serverId;
    @ApiModelProperty("서버 아이피")
    private String serverIp;

    @ApiModelProperty("세션 키")
    private String token;
    @ApiModelProperty("트랜잭션 ID")
    private String transactionId;
    @ApiModelProperty("STT 녹취파일경로/파일명")
    private String sttRecordFilePath;
    @ApiModelProperty("TTS 녹취파일경로/파일명")
    private String ttsRecordFilePath;

    @ApiModelProperty("추가 요청 정보")
    private Object data;

    /**
     * A primitive int, so an unset talkSeqNo reads as 0 rather than null.
     */
    @ApiModelProperty("대화 순번")
    private int talkSeqNo;
    @ApiModelProperty("fallback 메시지")
    private String fallbackMsg;
    @ApiModelProperty("Fallback 음성파일 path")
    private String fallbackVoiceFile;

    /**
     * Shares the label used for data, but this field is typed to the scenario info response.
     */
    @ApiModelProperty("추가 요청 정보")
    private BotWorkScenarioInfoResponse vbParam;

}

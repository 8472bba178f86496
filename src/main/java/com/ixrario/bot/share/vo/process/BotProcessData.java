/*
 * Working answer that scenario node handlers fill during a turn: ments appended in node order, the
 * action, the voice file and the progress state.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One turn's answer before it becomes a CinnamonCallResponse. announceMents starts as "", so
 * handlers can append to it.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BotProcessData")
public class BotProcessData {
    @ApiModelProperty(value = "결과 코드")
    private int resultCode;

    @ApiModelProperty(value = "세션 키")
    private String token;

    @ApiModelProperty(value = "대화 순번")
    private int talkSeqNo;

    /**
     * processSlot sets STT when the node has no action type; processSpeak sets the node's own
     * action type, and the last one set wins.
     */
    @ApiModelProperty(value = "수행 동작")
    private String action;

    /**
     * appendMent joins with one space: "" plus "A" gives "A", and adding "B" then gives "A B".
     */
    @ApiModelProperty(value = "안내 멘트")
    @Builder.Default
    private String announceMents = "";

    /**
     * Only a SPEAK node that has a voice file sets this, and a later one overwrites an earlier
     * one.
     */
    @ApiModelProperty(value = "안내 음성파일 path")
    private String announceFilePath;

    @ApiModelProperty(value = "I/F 맵핑 아이디")
    private String ifMappingId;

    @ApiModelProperty(value = "I/F 결과 코드")
    private String ifReturnCode;

    @ApiModelProperty(value = "I/F 결과 메시지")
    private String ifReturnMsg;

    @ApiModelProperty(value = "콜 진행 정보 (BotWorkScenarioInfoResponse)")
    private Object vbParam;
}

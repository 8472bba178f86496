/*
 * One stored result of a call: sequence keys, parameter name and id, the value, action and entity
 * type, and the talk turn it was recorded in.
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
@ApiModel(value = "BotWorkRcpResultParameter")
public class BotWorkRcpResultParameter {
    /**
     * The int sequence keys are 0 when the builder leaves them unset.
     */
    @ApiModelProperty(value = "결과 시퀀스")
    private int seq;

    @ApiModelProperty(value = "마스터 시퀀스")
    private int masterSeq;

    @ApiModelProperty(value = "파라미터명")
    private String parameterName;

    @ApiModelProperty(value = "파라미터 아이디")
    private String parameterId;

    @ApiModelProperty(value = "결과 값")
    private String rcpResult;

    @ApiModelProperty(value = "수행 동작")
    private String actionType;

    @ApiModelProperty(value = "엔티티 타입")
    private String entityType;

    /**
     * This holds the talk sequence number of the turn in which the value was recorded.
     */
    @ApiModelProperty(value = "기록 대화 순번")
    private int recTalkSeq;
}

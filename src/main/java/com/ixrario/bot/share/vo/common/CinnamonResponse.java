/*
 * Generic response envelope: code, message, echoed request id, time and a typed result payload.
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
@ApiModel(value = "CinnamonResponse")
public class CinnamonResponse<T> {
    @ApiModelProperty(value = "응답 코드")
    private int responseCode;

    @ApiModelProperty(value = "응답 메시지")
    private String responseMessage;

    @ApiModelProperty(value = "응답 아이디 (요청 아이디)")
    private String responseId;

    @ApiModelProperty(value = "응답 시각")
    private String responseTime;

    /**
     * Callers read the payload through getResultData; fixedScenarioInfo treats a null value here
     * as no fixed scenario.
     */
    @ApiModelProperty(value = "결과 데이터")
    private T resultData;
}

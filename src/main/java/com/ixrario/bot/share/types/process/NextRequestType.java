/*
 * Names the next step after a bot reply: DTMF or STT input, transfer, or end. Lombok generates
 * getValue and the constructor.
 */
package com.ixrario.bot.share.types.process;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @desc 다음 응답 타입
 */
@Getter
@AllArgsConstructor
public enum NextRequestType {

    DTMF("DTMF"),
    STT("STT"),
    TRANSFER("TRANSFER"),
    END("END");

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
}

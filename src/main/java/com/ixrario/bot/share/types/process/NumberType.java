/*
 * Gives key names for counters and a transaction sequence, one lowerCamelCase string per constant.
 * Lombok's @Getter adds getValue.
 */
package com.ixrario.bot.share.types.process;

import lombok.Getter;

@Getter
public enum NumberType {
    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    TRANSACTION_SEQ("transactionSeq"),
    /**
     * The value string, not the constant name, is the key text; for example, NO_INPUT_CNT gives
     * noInputCnt.
     */
    NO_INPUT_CNT("noInputCnt"),
    /**
     * TOTAL_RETRY_CNT and RETRY_CNT are separate keys, so the two counts stay apart.
     */
    TOTAL_RETRY_CNT("totalRetryCnt"),
    RETRY_CNT("retryCnt");


    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    NumberType(final String value) {
        this.value = value;
    }
}

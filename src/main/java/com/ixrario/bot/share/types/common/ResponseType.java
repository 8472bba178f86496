package com.ixrario.bot.share.types.common;

/**
 * @desc 응답 결과 코드 타입
 */
public enum ResponseType {
    OK(200);

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private int value;
    public int getValue() {return value;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    ResponseType(final int value) {
        this.value = value;
    }
}

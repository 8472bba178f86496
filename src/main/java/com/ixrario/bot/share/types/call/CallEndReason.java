/*
 * Enumerates why a call ended, pairing each code string with a Korean label. Every value string
 * equals its constant name, so value and name() give the same text.
 */
package com.ixrario.bot.share.types.call;

/**
 * @desc 콜 진행 종료 타입
 */
public enum CallEndReason {
    USER_REQ("USER_REQ", "사용자 요청"),
    SCENARIO("SCENARIO", "시나리오 흐름"),
    INIT_END("INIT_END", "인입 후 끊음"),
    SILENT_FB("SILENT_FB", "묵음 폴백"),
    SPEAK_FB("SPEAK_FB", "발화 폴백"),
    /**
     * USER_END, where the customer hung up, is kept apart from USER_REQ, where the call ended on
     * the user's request.
     */
    USER_END("USER_END", "고객 끊음"),
    SYSTEM("SYSTEM", "시스템");

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    /**
     * desc is only a readable label; value is the code text.
     */
    private String desc;
    public String getValue() {return value;}
    public String getDesc() { return desc; }

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    CallEndReason(final String value, final String desc) {
        this.value = value;
        this.desc = desc;
    }
}

package com.ixrario.bot.share.types.common;

public enum BotInputStatusType {

    /**
     * Each value is wrapped in '#' so it stands apart from ordinary recognized speech; keep the
     * markers when adding one.
     */
    HANGUP("#hangup#")     /* 고객 Hang-Up */
    , NOINPUT("#noinput#") /* 묵음 (No-Input) */
    , STTFAIL("#sttfail#"); /* STT Error일 경우 */
    /*********************************************************
     * GETTER 정의
     *********************************************************/
    String value;
    public String getValue() {
        return this.value;
    }

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    BotInputStatusType(final String value) {
        this.value = value;
    }
}

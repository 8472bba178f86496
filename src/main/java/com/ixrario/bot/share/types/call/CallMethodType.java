/*
 * Names the kinds of call step, from INIT through the input modes and HANGUP to two error kinds.
 * Each value string equals its constant name.
 */
package com.ixrario.bot.share.types.call;

public enum CallMethodType {
    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    INIT("INIT"),
    STT("STT"),
    DTMF("DTMF"),
    BOTH("BOTH"),
    MEMO("MEMO"),
    HANGUP("HANGUP"),
    /**
     * ERROR_STT and ERROR_TTS split failures by direction: speech recognition versus speech
     * synthesis.
     */
    ERROR_STT("ERROR_STT"),
    ERROR_TTS("ERROR_TTS");


    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    public String getValue() {return value;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    CallMethodType(final String value) {
        this.value = value;
    }
}

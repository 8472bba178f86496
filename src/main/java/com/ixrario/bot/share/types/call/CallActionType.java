package com.ixrario.bot.share.types.call;

/**
 * @desc 콜 진행 액션 타입(종료, STT로 넘기는 등)
 */
public enum CallActionType {
    /**
     * Each value string matches its constant name; keep that when adding one so getValue() and
     * name() stay interchangeable.
     */
    STT("STT"),
    DTMF("DTMF"),
    BOTH("BOTH"),
    MEMO("MEMO"),
    NONE("NONE"),
    TRANSFER("TRANSFER"),
    END("END"),
    FINISH("FINISH");

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    public String getValue() {return value;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    CallActionType(final String value) {
        this.value = value;
    }
}

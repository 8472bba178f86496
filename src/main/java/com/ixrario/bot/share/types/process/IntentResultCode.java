/*
 * Reports the outcome of intent detection: found, not found, or found with too low a score, each
 * with a Korean label.
 */
package com.ixrario.bot.share.types.process;

/**
 * @desc 인텐트 판단 결과 코드
 */
public enum IntentResultCode {
    INTENT_SUCCESS("INTENT_SUCCESS", "인텐트 성공"),
    INTENT_FAIL("INTENT_FAIL", "인텐트 실패"),
    /**
     * SCORE_FAIL is separate from INTENT_FAIL, so a weak match stays distinguishable from no
     * match.
     */
    SCORE_FAIL("SCORE_FAIL", "점수 미달");

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    private String desc;
    public String getValue() {return value;}
    public String getDesc() { return desc; }

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    IntentResultCode(final String value, final String desc) {
        this.value = value;
        this.desc = desc;
    }
}

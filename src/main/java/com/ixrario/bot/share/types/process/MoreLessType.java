/*
 * Marks a comparison bound as at-or-above (이상), below (미만) or neither, and stores the Korean word
 * as the value.
 */
package com.ixrario.bot.share.types.process;

public enum MoreLessType {
    /**
     * 이상 includes the bound and 미만 excludes it. For integers and a bound of 10, 이상 covers 10 and
     * up, and 미만 covers 9 and down.
     */
    MORE("이상"),              /* 이상 */
    LESS("미만"),                /* 미만 */
    ELSE("기타");              /* 기타 */

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    public String getValue() {return this.value;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    MoreLessType (final String value) {
        this.value = value;
    }
}

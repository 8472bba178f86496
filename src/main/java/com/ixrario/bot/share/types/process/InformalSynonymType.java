/*
 * Codes for synonym categories and for a confirmation answer read as positive, negative or
 * neither.
 */
package com.ixrario.bot.share.types.process;

public enum InformalSynonymType {

    NATURAL("NATURAL", ""),
    /**
     * PRODUCT's value is PDT, so name() and getValue() differ here, as they do for the three
     * CONFIRM_ answer codes.
     */
    PRODUCT("PDT", ""),
    CONFIRM("CONFIRM", ""),
    NOMORE("NOMORE", ""),
    CONFIRM_TRUE("T", "긍정"),
    CONFIRM_FALSE("F", "부정"),
    /**
     * Only CONFIRM_TRUE and CONFIRM_FALSE carry a label; every other constant has an empty
     * synonymName.
     */
    CONFIRM_NONE("N", "")
    ;
    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    private String synonymName;
    public String getValue() {
        return this.value;
    }
    public String getSynonymName() { return this.synonymName; }

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    InformalSynonymType(){}

    InformalSynonymType(final String value, final String synonymName){
        this.value = value;
        this.synonymName = synonymName;
    }

}

/*
 * Classifies an NLP response as SUCCESS or FAIL by the code strings that each constant carries.
 */
package com.ixrario.bot.share.types.nlp;

public enum NlpStatusType {

    SUCCESS("SUCCESS", new String[] {"000", "200"}),
    FAIL("FAIL", new String[] {"404", "500"});

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    public String getValue() {return value;}
    /**
     * Codes are held as strings, so a check against them compares text, for example "000" and not
     * the number 0.
     */
    private String[] statusCode;
    public String[] getStatusCode() {return statusCode;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    NlpStatusType(final String value, final String[] statusCode) {
        this.value = value;
        this.statusCode = statusCode;
    }
}

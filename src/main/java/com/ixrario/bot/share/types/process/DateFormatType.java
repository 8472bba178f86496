/*
 * Lists date patterns in year-first and month-first order, each with a dash, a slash or no
 * separator, written in the pattern letters used by SimpleDateFormat and DateTimeFormatter.
 */
package com.ixrario.bot.share.types.process;

public enum  DateFormatType {
	/**
	 * MM must stay uppercase, because lowercase mm means minutes in these pattern letters.
	 */
	ymd_01("yyyy-MM-dd"),
	ymd_02("yyyy/MM/dd"),
	ymd_03("yyyyMMdd"),
	mdy_01("MM-dd-yyyy"),
	mdy_02("MM/dd/yyyy"),
	mdy_03("MMddyyyy");
	
	/*********************************************************
     * GETTER 정의
     *********************************************************/
	private String value;
	public String getValue()
    {
        return value;
    }
     
    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    DateFormatType(final String value)
    {
        this.value = value;
    }
}

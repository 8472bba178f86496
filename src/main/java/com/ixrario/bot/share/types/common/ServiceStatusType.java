/*
 * Ranks a service status from CLEAN to CRITICAL and gives each rank a serviceTime number.
 */
package com.ixrario.bot.share.types.common;

public enum ServiceStatusType {

    /** 6개월에 한번 */
    CLEAN("CLEAN", 0.5),
    /** 3개월에 한번 */
    WARNING("WARNING", 1.0),
    /** 6주에 한번 */
    BAD("BAD", 2.0),
    /** 2주에 한번 */
    CRITICAL("CRITICAL", 5.0);

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    private String value;
    public String getValue() {return value;}
    private double serviceTime;
    /**
     * Worse states carry a larger serviceTime, from CLEAN at 0.5 to CRITICAL at 5.0, ten times
     * more. This matches the shorter intervals noted above each constant.
     */
    public double getServiceTime() {return serviceTime;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    ServiceStatusType(final String value, final double serviceTime) {
        this.value = value;
        this.serviceTime = serviceTime;
    }
}

/*
 * Mutable holder for a reservation date and time as strings. It declares no constructor, so Java
 * supplies the default no-argument one, and both fields stay null until their setters run.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 유아용 의자 예약 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationBabyChairRequest {
	private String reservationDate;
	private String reservationTime;

	public String getReservationDate(){
		return reservationDate;
	}
	public String getReservationTime(){
		return reservationTime;
	}

	public void setReservationDate(String reservationDate){
		this.reservationDate = reservationDate;
	}
	public void setReservationTime(String reservationTime){
		this.reservationTime = reservationTime;
	}
}

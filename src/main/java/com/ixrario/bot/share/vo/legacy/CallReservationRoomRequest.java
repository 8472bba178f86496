/*
 * Mutable holder for a reservation date and time as strings. It has only Java's implicit
 * no-argument constructor, so both fields stay null until their setters are called.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 예약 가능 시간 조회 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationRoomRequest {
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

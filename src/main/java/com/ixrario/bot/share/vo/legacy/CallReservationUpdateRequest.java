/*
 * Holds a request to change one reservation, found by store and reservation number, with each new
 * value in a change field.
 */
package com.ixrario.bot.share.vo.legacy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class CallReservationUpdateRequest {
	
	private String storeNumber; // 가게번호
	private String reservationNumber; // 예약번호
	
	private String reservationDate; // 예약일자	
	private String changeReservationDate; // 변경예약일자	
	private String changeReservationTime; // 변경예약시간	
	private String changeReservationMenu; // 변경메뉴	
	/**
	 * An int that is not set on the builder stays 0.
	 */
	private int changeReservationPerson; // 변경예약인원
	private int changeBabyChairCount; // 변경아기의자 개수	
	private String changeReservationTableType; // 변경예약테이블유형
	private String changeMemo; // 변경메모내용		
	
}

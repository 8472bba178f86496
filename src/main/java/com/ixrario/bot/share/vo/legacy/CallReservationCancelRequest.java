/*
 * Carries a store number, a reservation number and a reservation date, all as strings. The nested
 * builder collects the three values, and build() passes them by position to the package-private
 * constructor. The public setters allow changes after construction.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 예약 취소 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationCancelRequest {
	private String storeNumber;
	private String reservationNumber;
	private String reservationDate;

	/**
	 * All three parameters are Strings, so the compiler cannot catch swapped arguments. build()
	 * must keep the order store number, reservation number, reservation date.
	 */
	CallReservationCancelRequest(String storeNumber
			, String reservationNumber
			, String reservationDate) {

		this.storeNumber = storeNumber;
		this.reservationNumber = reservationNumber;
		this.reservationDate = reservationDate;
	}

	public String getStoreNumber(){
		return this.storeNumber;
	}
	public String getReservationNumber(){
		return this.reservationNumber;
	}
	public String getReservationDate(){
		return this.reservationDate;
	}

	public void setStoreNumber(String storeNumber){
		this.storeNumber = storeNumber;
	}
	public void setReservationNumber(String reservationNumber){
		this.reservationNumber = reservationNumber;
	}
	public void setReservationDate(String reservationDate){
		this.reservationDate = reservationDate;
	}

	public static CallReservationCancelRequest.CallReservationCancelRequestBuilder builder() {
		return new CallReservationCancelRequest.CallReservationCancelRequestBuilder();
	}

	/**
	 * Every field starts as null, and each setter returns the same builder so calls can chain. For
	 * example, builder().storeNumber("S1").reservationNumber("R1").build() leaves reservationDate
	 * null.
	 */
	public static class CallReservationCancelRequestBuilder {
		private String storeNumber;
		private String reservationNumber;
		private String reservationDate;

		CallReservationCancelRequestBuilder() {
		}

		public CallReservationCancelRequest.CallReservationCancelRequestBuilder storeNumber(String storeNumber) {
			this.storeNumber = storeNumber;
			return this;
		}
		public CallReservationCancelRequest.CallReservationCancelRequestBuilder reservationNumber(String reservationNumber) {
			this.reservationNumber = reservationNumber;
			return this;
		}
		public CallReservationCancelRequest.CallReservationCancelRequestBuilder reservationDate(String reservationDate) {
			this.reservationDate = reservationDate;
			return this;
		}
		public CallReservationCancelRequest build() {
			return new CallReservationCancelRequest(this.storeNumber, this.reservationNumber, this.reservationDate);
		}
		/**
		 * Shows the builder's pending values. A built request has no toString override of its own,
		 * so it prints Object's default form instead.
		 */
		@Override
		public String toString() {
			return "CallReservationCancelRequest.CallReservationCancelRequestBuilder(storeNumber=" + this.storeNumber + ", reservationNumber=" + this.reservationNumber + ", reservationDate=" + this.reservationDate + ")";
		}
	}
}

/*
 * Identifies a reservation by store number, reservation number and date, all strings. Code outside
 * the package builds it through builder(), whose build() feeds the values to the package-private
 * constructor in a fixed order. The setters can still replace any value afterwards.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 예약 정보 조회 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationInfoRequest {
	private String storeNumber;
	private String reservationNumber;
	private String reservationDate;

	/**
	 * This takes three adjacent String parameters, so swapping two of them still compiles. build()
	 * passes them as store number, reservation number, date, and the two must stay in step.
	 */
	CallReservationInfoRequest(String storeNumber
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

	public static CallReservationInfoRequest.CallReservationInfoRequestBuilder builder() {
		return new CallReservationInfoRequest.CallReservationInfoRequestBuilder();
	}

	/**
	 * Fields begin as null, and nothing enforces that any are set before build(). Each chained
	 * setter returns this same builder, so partly filled builders can be reused.
	 */
	public static class CallReservationInfoRequestBuilder {
		private String storeNumber;
		private String reservationNumber;
		private String reservationDate;

		CallReservationInfoRequestBuilder() {
		}

		public CallReservationInfoRequest.CallReservationInfoRequestBuilder storeNumber(String storeNumber) {
			this.storeNumber = storeNumber;
			return this;
		}
		public CallReservationInfoRequest.CallReservationInfoRequestBuilder reservationNumber(String reservationNumber) {
			this.reservationNumber = reservationNumber;
			return this;
		}
		public CallReservationInfoRequest.CallReservationInfoRequestBuilder reservationDate(String reservationDate) {
			this.reservationDate = reservationDate;
			return this;
		}
		/**
		 * Returns a fresh object on every call. Changing the builder later does not affect
		 * requests already built from it.
		 */
		public CallReservationInfoRequest build() {
			return new CallReservationInfoRequest(this.storeNumber, this.reservationNumber, this.reservationDate);
		}
		@Override
		public String toString() {
			return "CallReservationInfoRequest.CallReservationInfoRequestBuilder(storeNumber=" + this.storeNumber + ", reservationNumber=" + this.reservationNumber + ", reservationDate=" + this.reservationDate + ")";
		}
	}
}

/*
 * Carries a store number and a reservation number. Instances come from builder(): the nested
 * builder gathers both values through chained calls, and build() hands them to the package-private
 * constructor. The public setters let either value change after the object is built.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 매장메뉴 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallInfoMenuRequest {
	private String storeNumber;
	private String reservationNumber;

	/**
	 * The constructor is package-private, so code outside this package must go through builder().
	 * Either argument may be null, because nothing here checks them.
	 */
	CallInfoMenuRequest(String storeNumber
			, String reservationNumber) {


		this.storeNumber = storeNumber;
		this.reservationNumber = reservationNumber;
	}

	public String getStoreNumber(){
		return this.storeNumber;
	}
	public String getReservationNumber(){
		return this.reservationNumber;
	}

	public void setStoreNumber(String storeNumber){
		this.storeNumber = storeNumber;
	}
	public void setReservationNumber(String reservationNumber){
		this.reservationNumber = reservationNumber;
	}

	public static CallInfoMenuRequest.CallInfoMenuRequestBuilder builder() {
		return new CallInfoMenuRequest.CallInfoMenuRequestBuilder();
	}

	public static class CallInfoMenuRequestBuilder {
		private String storeNumber;
		private String reservationNumber;

		CallInfoMenuRequestBuilder() {
		}

		public CallInfoMenuRequest.CallInfoMenuRequestBuilder storeNumber(String storeNumber) {
			this.storeNumber = storeNumber;
			return this;
		}
		public CallInfoMenuRequest.CallInfoMenuRequestBuilder reservationNumber(String reservationNumber) {
			this.reservationNumber = reservationNumber;
			return this;
		}
		/**
		 * Each call creates a new instance from the builder's current values, so one builder can
		 * produce several requests. Any field that was never set stays null.
		 */
		public CallInfoMenuRequest build() {
			return new CallInfoMenuRequest(this.storeNumber, this.reservationNumber);
		}
		@Override
		public String toString() {
			return "CallInfoMenuRequest.CallInfoMenuRequestBuilder(storeNumber=" + this.storeNumber + ", reservationNumber=" + this.reservationNumber + ")";
		}
	}
}

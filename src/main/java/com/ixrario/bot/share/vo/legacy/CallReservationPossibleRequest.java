/*
 * Describes a reservation slot query: store, date, time, party size, table type, reservation
 * number and baby chair count. The nested builder accumulates these and build() forwards all seven
 * by position to the package-private constructor. The result stays mutable through its setters,
 * and no field is validated anywhere in the class.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 예약가능시간 검색 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationPossibleRequest {
	private String storeNumber;
	private String reservationDate;
	private String reservationTime;
	/**
	 * The party size is a primitive int, so it can never be null. No range check is made, and zero
	 * or negative values pass through unchanged.
	 */
	private int reservationPerson;
	private String reservationTableType;
	private String reservationNumber;
	private int babyChairCount;

	/**
	 * Five Strings and two ints arrive by position. Exchanging two of the String arguments in
	 * build() would compile but silently mix up fields, so the order here and in build() must
	 * match.
	 */
	CallReservationPossibleRequest(String storeNumber
			, String reservationDate
			, String reservationTime
			, int reservationPerson
			, String reservationTableType
			, String reservationNumber
			, int babyChairCount) {
		this.storeNumber = storeNumber;
		this.reservationDate = reservationDate;
		this.reservationTime = reservationTime;
		this.reservationPerson = reservationPerson;
		this.reservationTableType = reservationTableType;
		this.reservationNumber = reservationNumber;
		this.babyChairCount = babyChairCount;
	}

	public String getStoreNumber(){
		return this.storeNumber;
	}
	public String getReservationDate(){
		return this.reservationDate;
	}
	public String getReservationTime(){
		return this.reservationTime;
	}
	public int getReservationPerson(){
		return this.reservationPerson;
	}
	public String getReservationTableType(){
		return this.reservationTableType;
	}
	public String getReservationNumber(){
		return this.reservationNumber;
	}
	public int getBabyChairCount(){
		return this.babyChairCount;
	}

	public void setStoreNumber(String storeNumber){
		this.storeNumber = storeNumber;
	}
	public void setReservationDate(String reservationDate){
		this.reservationDate = reservationDate;
	}
	public void setReservationTime(String reservationTime){
		this.reservationTime = reservationTime;
	}
	public void setReservationPerson(int reservationPerson){
		this.reservationPerson = reservationPerson;
	}
	public void setReservationTableType(String reservationTableType){
		this.reservationTableType = reservationTableType;
	}
	public void setReservationNumber(String reservationNumber){
		this.reservationNumber = reservationNumber;
	}
	public void setBabyChairCount(int babyChairCount){
		this.babyChairCount = babyChairCount;
	}

	public static CallReservationPossibleRequest.CallReservationPossibleRequestBuilder builder() {
		return new CallReservationPossibleRequest.CallReservationPossibleRequestBuilder();
	}

	/**
	 * String fields start as null and the two int fields start as 0. A value that is never set
	 * therefore reaches the request as null or 0, not as a missing value.
	 */
	public static class CallReservationPossibleRequestBuilder {
		private String storeNumber;
		private String reservationDate;
		private String reservationTime;
		private int reservationPerson;
		private String reservationTableType;
		private String reservationNumber;
		/**
		 * This defaults to 0 when babyChairCount(...) is never called.
		 */
		private int babyChairCount;

		CallReservationPossibleRequestBuilder() {
		}

		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder storeNumber(String storeNumber) {
			this.storeNumber = storeNumber;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder reservationDate(String reservationDate) {
			this.reservationDate = reservationDate;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder reservationTime(String reservationTime) {
			this.reservationTime = reservationTime;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder reservationPerson(int reservationPerson) {
			this.reservationPerson = reservationPerson;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder reservationTableType(String reservationTableType) {
			this.reservationTableType = reservationTableType;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder reservationNumber(String reservationNumber) {
			this.reservationNumber = reservationNumber;
			return this;
		}
		public CallReservationPossibleRequest.CallReservationPossibleRequestBuilder babyChairCount(int babyChairCount) {
			this.babyChairCount = babyChairCount;
			return this;
		}
		/**
		 * For example,
		 * builder().storeNumber("S1").reservationDate("D1").reservationPerson(4).build() yields a
		 * request whose time, table type and reservation number are null and whose babyChairCount
		 * is 0.
		 */
		public CallReservationPossibleRequest build() {
			return new CallReservationPossibleRequest(this.storeNumber, this.reservationDate, this.reservationTime, this.reservationPerson, this.reservationTableType, this.reservationNumber, this.babyChairCount);
		}
		/**
		 * Lists all seven pending builder values in declaration order. Null fields print as
		 * "null", and unset ints print as 0.
		 */
		@Override
		public String toString() {
			return "CallReservationPossibleRequest.CallReservationPossibleRequestBuilder(storeNumber=" + this.storeNumber + ", reservationDate=" + this.reservationDate + ", reservationTime=" + this.reservationTime + ", reservationPerson=" + this.reservationPerson + ", reservationTableType=" + this.reservationTableType + ", reservationNumber=" + this.reservationNumber + ", babyChairCount=" + this.babyChairCount + ")";
		}
	}
}

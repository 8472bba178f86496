/*
 * Gathers everything needed to register a reservation: store, reservation number, date, time,
 * party size, menu, table type, memo and baby chair count. The nested builder is the only way to
 * create one outside the package. Its build() passes the nine values by position to the
 * constructor, and setters allow edits afterwards. Every string may be null and every int may be 0
 * if left unset, since nothing here checks them.
 */
package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 예약 정보 등록 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallReservationRegistRequest {
	private String storeNumber;
	private String reservationNumber;
	private String reservationDate;
	private String reservationTime;
	/**
	 * This is a primitive int, so it cannot express "not given"; an unset builder value arrives as
	 * 0.
	 */
	private int reservationPerson;
	private String reservationMenu;
	private String reservationTableType;
	private String memo;
	private int babyChairCount;

	/**
	 * The nine parameters run as four Strings, one int, three Strings, then one int. Only the two
	 * int positions are type-checked, so build() must keep the exact same order or values land in
	 * the wrong fields without any error.
	 */
	CallReservationRegistRequest(String storeNumber
			, String reservationNumber
			, String reservationDate
			, String reservationTime
			, int reservationPerson
			, String reservationMenu
			, String reservationTableType
			, String memo
			, int babyChairCount) {

		this.storeNumber = storeNumber;
		this.reservationNumber = reservationNumber;
		this.reservationDate = reservationDate;
		this.reservationTime = reservationTime;
		this.reservationPerson = reservationPerson;
		this.reservationMenu = reservationMenu;
		this.reservationTableType = reservationTableType;
		this.memo = memo;
		this.babyChairCount = babyChairCount;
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
	public String getReservationTime(){
		return this.reservationTime;
	}
	public int getReservationPerson(){
		return this.reservationPerson;
	}
	public String getReservationMenu(){
		return this.reservationMenu;
	}
	public String getReservationTableType(){
		return this.reservationTableType;
	}
	public String getMemo(){
		return this.memo;
	}
	public int getBabyChairCount(){
		return this.babyChairCount;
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
	public void setReservationTime(String reservationTime){
		this.reservationTime = reservationTime;
	}
	public void setReservationPerson(int reservationPerson){
		this.reservationPerson = reservationPerson;
	}
	public void setReservationMenu(String reservationMenu){
		this.reservationMenu = reservationMenu;
	}
	public void setReservationTableType(String reservationTableType){
		this.reservationTableType = reservationTableType;
	}
	public void setMemo(String memo){
		this.memo = memo;
	}
	public void setBabyChairCount(int babyChairCount){
		this.babyChairCount = babyChairCount;
	}

	public static CallReservationRegistRequest.CallReservationRegistRequestBuilder builder() {
		return new CallReservationRegistRequest.CallReservationRegistRequestBuilder();
	}

	/**
	 * Mirrors the nine fields of the request with the same defaults: null for Strings and 0 for
	 * ints. Each setter returns this builder so calls chain in any order.
	 */
	public static class CallReservationRegistRequestBuilder {
		private String storeNumber;
		private String reservationNumber;
		private String reservationDate;
		private String reservationTime;
		private int reservationPerson;
		private String reservationMenu;
		private String reservationTableType;
		private String memo;
		/**
		 * This stays 0 unless babyChairCount(...) is called, and the constructor receives that 0
		 * as is.
		 */
		private int babyChairCount;

		CallReservationRegistRequestBuilder() {
		}

		public CallReservationRegistRequest.CallReservationRegistRequestBuilder storeNumber(String storeNumber) {
			this.storeNumber = storeNumber;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationNumber(String reservationNumber) {
			this.reservationNumber = reservationNumber;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationDate(String reservationDate) {
			this.reservationDate = reservationDate;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationTime(String reservationTime) {
			this.reservationTime = reservationTime;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationPerson(int reservationPerson) {
			this.reservationPerson = reservationPerson;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationMenu(String reservationMenu) {
			this.reservationMenu = reservationMenu;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder reservationTableType(String reservationTableType) {
			this.reservationTableType = reservationTableType;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder memo(String memo) {
			this.memo = memo;
			return this;
		}
		public CallReservationRegistRequest.CallReservationRegistRequestBuilder babyChairCount(int babyChairCount) {
			this.babyChairCount = babyChairCount;
			return this;
		}
		/**
		 * For example, builder().storeNumber("S1").reservationPerson(2).memo("M").build() gives
		 * reservationPerson 2, memo "M", babyChairCount 0, and null for the number, date, time,
		 * menu and table type.
		 */
		public CallReservationRegistRequest build() {
			return new CallReservationRegistRequest(this.storeNumber, this.reservationNumber, this.reservationDate, this.reservationTime, this.reservationPerson, this.reservationMenu, this.reservationTableType, this.memo, this.babyChairCount);
		}
		/**
		 * Includes all nine pending values, memo among them, in constructor order. The built
		 * request does not override toString, so it prints Object's default form.
		 */
		@Override
		public String toString() {
			return "CallReservationRegistRequest.CallReservationRegistRequestBuilder(storeNumber=" + this.storeNumber + ", reservationNumber=" + this.reservationNumber + ", reservationDate=" + this.reservationDate + ", reservationTime=" + this.reservationTime + ", reservationPerson=" + this.reservationPerson + ", reservationMenu=" + this.reservationMenu + ", reservationTableType=" + this.reservationTableType + ", memo=" + this.memo + ", babyChairCount=" + this.babyChairCount + ")";
		}
	}
}

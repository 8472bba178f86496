package com.ixrario.bot.share.types.process;

/**
 *  - 데이터 값 형식 타입
 *         DCODE00001 일반 TEXT
 *         DCODE00002 전화번호
 *         DCODE00003 주소
 *         DCODE00004 날짜
 *         DCODE00005 제품
 *         DCODE00006 카드번호
 *         DCODE00007 유효기간 년/월
 *         DCODE00008 일반 DTMF
 *         DCODE00009 Confirm 확인
 *         DCODE00010 수량
 *         DCODE00011 시간
 *         DCODE00012 이상/미만
 *         DCODE00018 이전단계재질의
 * **/
public enum RcpDataType {
	//---------------------------------------
	// CODE | DESC
	// 자료구분
	//---------------------------------------

	TEXT("DCODE00001","일반 TEXT"),
	TEL_NO("DCODE00002","전화번호"),
	ADDRESS("DCODE00003","주소"),
	DATE("DCODE00004","날짜"),
	PRODUCT("DCODE00005","제품"),
	CARD_NO("DCODE00006","카드번호"),
	YYMM_NO("DCODE00007","유효기간 년/월"),
	DTMF("DCODE00008","일반 DTMF"),
	DATA_CONFIRM("DCODE00009","Confirm 확인"),
	ITEM_COUNT("DCODE00010","수량"),
	TIME("DCODE00011","시간"),
	MORE_LESS("DCODE00012","이상/미만"),
	/**
	 * Codes jump from DCODE00012 to DCODE00018, so a code cannot be derived from ordinal(), and
	 * new entries must carry their exact stored string.
	 */
	BACK_PRESTEP("DCODE00018","이전단계재질의");

	//---------------------------------------

	private String value;
	private String desc;

	/**
	 * Match on this DCODE string, not on the enum name.
	 */
	public String getValue() {
		return value;
	}
	public String getDesc() {
		return desc;
	}

	RcpDataType(final String value, final String desc){
		this.value = value;
		this.desc = desc;
	}
}

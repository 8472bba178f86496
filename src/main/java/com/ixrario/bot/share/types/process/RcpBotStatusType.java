/*
 * Maps each bot processing outcome to a short string code read through getValue; every SUCCESS
 * constant's code ends in _S and every FAIL constant's in _N.
 */
package com.ixrario.bot.share.types.process;

public enum RcpBotStatusType {
	//---------------------------------------
	// END_STATUS_SC | END_STATUS_N
	//---------------------------------------
	FAIL("RCP_N"),
	SUCCESS("RCP_S"),

	ADR_NEXT("ADR_R"),		// 다음 주소검색
	/**
	 * The retry code ends in D; the R suffix belongs to ADR_NEXT.
	 */
	ADR_RETRY("ADR_D"),
	ADR_FAIL("ADR_N"),
	ADR_SUCCESS("ADR_S"),

	TELL_SUCCESS("TELL_S"),
	TELL_FAIL("TELL_N"),

	DTMF_SUCCESS("DTMF_S"),
	DTMF_FAIL("DTMF_N");

	//---------------------------------------

	private String value;

	public String getValue() {
		return value;
	}

	RcpBotStatusType(final String value){
		this.value = value;
	}
}

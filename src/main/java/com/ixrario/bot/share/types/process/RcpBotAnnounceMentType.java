package com.ixrario.bot.share.types.process;

/**
 * 하이브리드챗봇 자동 생성 멘트 구분
 * **/
public enum RcpBotAnnounceMentType {
	//---------------------------------------
	// CODE | DESC
	// 멘트 관련
	//---------------------------------------

	GREETING			("G","초기 인사 멘트"),
	DEFAULT_FALLBACK	("D","기본 폴백 멘트"),
	ERROR				("system.err","시스템 오류 발생 멘트"),

	// 이동 파라미터 관련 멘트
	END_SUCCESS ("end.success.ment",""),	// 이동 완료시 멘트
	/**
	 * Like END_SUCCESS and the other move-parameter entries, this has an empty desc, so getDesc()
	 * gives no usable label here.
	 */
	END_FAIL ("end.fail.ment",""),
	TEXT_FAIL ("text.fail.ment",""),		// Text type 명령어 이동 실패
	DTMF_FAIL ("dtmf.fail.ment",""),		// DTMF type 명령어 이동 실패
	BLOCKING ("blocking.ment",""),			// Blocking

	// 주소
	ADDRESS_FAIL ("addr.fail.ment","검색 실패"),
	ADDRESS_CONFIRM ("addr.confirm.ment","검색 결과 한 개, 우편번호 없는 경우 [맞으면 이후의 상세주소를 말씀해 주세요.]"),
	ADDRESS_LAST_CONFIRM("addr.last.confirm.ment","마지막시도, 검색 결과 한 개"),		// 마지막 시도, 검색 결과 한 개인 경우
	ADDRESS_NEXT("juso.req.next.addr","부분주소 검색 후 주소 요청"),					// 부분 주소 inputCase가 채워졌을 경우 다음 단계에서 맞게 들어가게 하기 위해 요청을 해야함.
	ADDRESS_MULTI ("addr.multi.ment","검색 결과 다수"),

	// 전화번호
	TELL_CONFIRM ("tell.confirm.ment","전화 번호 확인 멘트"),
	TELL_FAIL ("tell.fail.ment"," 잘못된 전화번호 형식으로 인한 실패 멘트"),
	TELL_RETRY ("tell.retry.ment","전화번호 재입력 요구 멘트");

	//---------------------------------------

	private String code;
	private String desc;

	/**
	 * Codes come in two shapes, single letters for greeting and fallback and dotted keys for the
	 * rest, so a lookup by code must match the exact string.
	 */
	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	RcpBotAnnounceMentType(final String code, final String desc){
		this.code = code;
		this.desc = desc;
	}
}

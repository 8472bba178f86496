/*
 * Collects string constants for recognising the parts of a Korean address: endings of region and
 * road names, lot and unit markers, short and full province/metro names, the word endings of full
 * metro names, and separators for splitting.
 */
package com.ixrario.bot.share.types.process;

public class ConstJuso {
	
	/*********************************************************
     * 주소어
     *********************************************************/

	//지역명_설정
	public static final String JUSO_LAST_CHAR_SI = "시";
	public static final String JUSO_LAST_CHAR_DO = "도";
	public static final String JUSO_LAST_CHAR_GUN = "군";
	public static final String JUSO_LAST_CHAR_GU = "구";
	public static final String JUSO_LAST_CHAR_YP = "읍";
	public static final String JUSO_LAST_CHAR_MYUN = "면";
	public static final String JUSO_LAST_CHAR_DONG = "동";
	public static final String JUSO_LAST_CHAR_GA = "가";
	public static final String JUSO_LAST_CHAR_RO = "로";
	public static final String JUSO_LAST_CHAR_GIL = "길";
	/**
	 * GOGAE and GURI are two characters long despite the LAST_CHAR prefix, so a test on only the
	 * final character would not match them.
	 */
	public static final String JUSO_LAST_CHAR_GOGAE = "고개";
	public static final String JUSO_LAST_CHAR_GURI = "거리";
	public static final String JUSO_LAST_CHAR_RI = "리";

	// 번지 구분
	public static final String BUNJI_GUBUN_BUNJI = "번지";
	/**
	 * 번지 marks a lot number, as in 123번지, and 호 marks a unit number.
	 */
	public static final String BUNJI_GUBUN_HO = "호";

	//시도명_설정
	public static final String SIDO_SHORT_SU = "서울";
	/**
	 * Short names pair with the SIDO_FULL_ constants that share the same two-letter suffix, for
	 * example SIDO_SHORT_BS 부산 with SIDO_FULL_BS 부산광역시.
	 */
	public static final String SIDO_SHORT_BS = "부산";
	public static final String SIDO_SHORT_DG = "대구";
	public static final String SIDO_SHORT_IC = "인천";
	public static final String SIDO_SHORT_DJ = "대전";
	public static final String SIDO_SHORT_GJ = "광주";
	public static final String SIDO_SHORT_US = "울산";
	public static final String SIDO_SHORT_SJ = "세종";
	
	public static final String SIDO_SHORT_GW = "강원";
	public static final String SIDO_SHORT_GG = "경기";
	/**
	 * For the 충청, 경상 and 전라 provinces, the short form joins the first and third characters (충청남도
	 * gives 충남), so a prefix test cannot link these pairs.
	 */
	public static final String SIDO_SHORT_CN = "충남";
	public static final String SIDO_SHORT_CB = "충북";
	public static final String SIDO_SHORT_GN = "경남";
	public static final String SIDO_SHORT_GB = "경북";
	public static final String SIDO_SHORT_JN = "전남";
	public static final String SIDO_SHORT_JB = "전북";
	public static final String SIDO_SHORT_JJ = "제주";
	
	public static final String SIDO_FULL_SU = "서울특별시"; 
	public static final String SIDO_FULL_BS = "부산광역시";
	public static final String SIDO_FULL_DG = "대구광역시";
	public static final String SIDO_FULL_IC = "인천광역시";
	public static final String SIDO_FULL_DJ = "대전광역시";
	public static final String SIDO_FULL_GJ = "광주광역시";
	public static final String SIDO_FULL_US = "울산광역시";
	public static final String SIDO_FULL_SJ = "세종특별자치시";
	
	public static final String SIDO_FULL_GW = "강원도";
	public static final String SIDO_FULL_GG = "경기도";
	public static final String SIDO_FULL_CN = "충청남도";
	public static final String SIDO_FULL_CB = "충청북도";
	public static final String SIDO_FULL_GN = "경상남도";
	public static final String SIDO_FULL_GB = "경상북도";
	public static final String SIDO_FULL_JN = "전라남도";
	public static final String SIDO_FULL_JB = "전라북도";
	public static final String SIDO_FULL_JJ = "제주특별자치도";
	
	/**
	 * 제주도 is a common alternative to the full name 제주특별자치도, and both end in 도.
	 */
	public static final String SIDO_ETC_JJ	= "제주도";
	
	//특별, 광역시 라스트워드_설정
	public static final String MAJOR_SI_LAST_WORD_TBS = "특별시"; 
	/**
	 * 광역시 ends six full names (BS, DG, IC, DJ, GJ, US) and 특별시 ends only SIDO_FULL_SU. 세종특별자치시
	 * ends in neither; it ends in the 특별자치시 constant below.
	 */
	public static final String MAJOR_SI_LAST_WORD_GYS = "광역시";
	
	// 도시명 (세종특별자치시)
	public static final String MAJOR_SI_LAST_WORD_TBJCS = "특별자치시";
	
	//도 라스트워드 (기타 나머지)	
	// 도시명 (제주특별자치도)
	public static final String DO_LAST_WORD_TBJCD = "특별자치도";
	
	/*********************************************************
     * 구분자
     *********************************************************/
	public static final String JUSO_SEPARATOR_WHITESPACE = " "; // 한칸 띄우기
	/**
	 * This is a regex, not a literal. Splitting "서울  강남구" on it gives 서울 and 강남구 with no empty
	 * token, whereas splitting on the single space would leave an empty token between the two
	 * spaces.
	 */
	public static final String JUSO_SEPARATOR_MULTI_WHITESPACE = "\\s+"; // 1칸 이상 띄어진 공백 처리
	public static final String JUSO_SEPARATOR_COMMA = ","; // 콤마
	public static final String JUSO_SEPARATOR_BRACE_UNDERBAR = "_"; // 묶음 언더바 호수만 있는 겨우
	/**
	 * [ and ] are plain characters in these strings; inside a regex they would need escaping.
	 */
	public static final String JUSO_SEPARATOR_BRACE_PREFIX = "["; // 묶음 prefix
	public static final String JUSO_SEPARATOR_BRACE_SUFFIX = "]"; // 묶음 suffix
	/**
	 * ⓝ and ⓑ are each a single circled-letter character, not the three-character text (n) or (b).
	 */
	public static final String JUSO_SEPARATOR_SPECIAL_ROUND_N = "ⓝ"; // (n) 표기 처리
	public static final String JUSO_SEPARATOR_SPECIAL_ROUND_b = "ⓑ"; // (b) 표기 처리
	
}

/*
 * Holds building vocabulary: generic building-type words and apartment brand names. The brand
 * names are written as regex fragments in which \\s* lets an optional gap between word parts
 * match. No brand contains any other regex metacharacter, so apart from those gaps each one
 * matches its text literally.
 */
package com.ixrario.bot.share.types.process;

public class ConstMajorBuild {
	
	/*********************************************************
     * 건물어
     *********************************************************/
	
	//건물명 구분자
	public static final String BUILD_SEPARATOR_APT = "아파트";
	public static final String BUILD_SEPARATOR_BD = "빌딩";
	public static final String BUILD_SEPARATOR_TW = "타워";
	public static final String BUILD_SEPARATOR_BL = "빌라";
	public static final String BUILD_SEPARATOR_OF = "오피스텔";
	public static final String BUILD_SEPARATOR_MSU = "맨션";
	/**
	 * 맨숀 sits beside 맨션 as a second spelling of the same word.
	 */
	public static final String BUILD_SEPARATOR_MSO = "맨숀";
	public static final String BUILD_SEPARATOR_JSBH = "주상복합";
	public static final String BUILD_SEPARATOR_PC = "파크";
	/**
	 * 빌 is the first character of 빌라 and 빌딩 and the last of several brands, such as 에버\\s*빌 and
	 * 아너스\\s*빌, so any text holding one of those also contains 빌.
	 */
	public static final String BUILD_SEPARATOR_BIL = "빌";
	public static final String BUILD_SEPARATOR_ONER = "원룸";
	public static final String BUILD_SEPARATOR_TOWN = "타운";
	public static final String BUILD_SEPARATOR_VY = "밸리";
	
	// 아파트명 (정규식 패턴)
	public static final String BUILD_APT_HMSA  						= "휴먼시아"; 
	/**
	 * Brands without \\s* match only the exact unspaced text, for example 래미안 but not 래 미안.
	 */
	public static final String BUILD_APT_RAE  						= "래미안"; 
	public static final String BUILD_APT_PRGO  						= "푸르지오"; 
	/**
	 * In Java source \\s* becomes the regex \s*, so this pattern matches 이편한세상 and 이 편한세상 alike.
	 * Searched for as a literal string, the backslash sequence would match neither.
	 */
	public static final String BUILD_APT_EPHSS  					= "이\\s*편한세상"; 
	public static final String BUILD_APT_WB  						= "위브"; 
	public static final String BUILD_APT_IP  						= "아이\\s*파크"; 
	public static final String BUILD_APT_JI  						= "자이"; 
	public static final String BUILD_APT_LDC  						= "롯데\\s*캐슬"; 
	public static final String BUILD_APT_DRC  						= "뜨란채"; 
	public static final String BUILD_APT_BLM  						= "블루밍"; 
	public static final String BUILD_APT_ANSB  						= "아너스\\s*빌"; 
	public static final String BUILD_APT_GEGR  						= "꿈에그린"; 
	public static final String BUILD_APT_AUL  						= "어울림"; 
	public static final String BUILD_APT_SWDH  						= "스윗닷홈"; 
	public static final String BUILD_APT_BRWST  					= "브라운\\s*스톤"; 	//브라운스톤
	public static final String BUILD_APT_HST  						= "힐\\s*스테이트"; 	//힐스테이트
	public static final String BUILD_APT_WDMRDA  					= "월드\\s*메르디앙"; 	//월드메르디앙
	public static final String BUILD_APT_CTRB  						= "센트레빌";			//센트레빌
	public static final String BUILD_APT_SDBRN  					= "신도\\s*브래뉴";
	public static final String BUILD_APT_STB  						= "상떼빌";
	public static final String BUILD_APT_HPLS  						= "휴\\s*플러스"; 
	public static final String BUILD_APT_EVB  						= "에버\\s*빌"; 
	public static final String BUILD_APT_DSA  						= "데시앙"; 
	public static final String BUILD_APT_PMLE  						= "파밀리에"; 
	public static final String BUILD_APT_PRG  						= "파라곤"; 
	public static final String BUILD_APT_SLB  						= "쉐르빌"; 
	public static final String BUILD_APT_PLS  						= "팰리스"; 
	public static final String BUILD_APT_ACRB  						= "아크로\\s*빌"; 
	public static final String BUILD_APT_MSJY  						= "미소지움"; 
	public static final String BUILD_APT_GRB  						= "그랑블"; 
	public static final String BUILD_APT_TS   						= "더샾"; 
	public static final String BUILD_APT_SKV  						= "에스케이\\s*뷰"; 	//에스케이뷰
	public static final String BUILD_APT_SKYV  						= "스카이\\s*뷰"; 		//스카이뷰
	public static final String BUILD_APT_SCLS  						= "에스\\s*클래스"; 	//에스클래스
	public static final String BUILD_APT_ULPU  						= "우림\\s*필유"; 
	public static final String BUILD_APT_HLBBD  					= "한라\\s*비발디"; 
	public static final String BUILD_APT_DWIA  						= "대우\\s*이안"; 		//대우이안
	public static final String BUILD_APT_GDG  						= "그대가"; 
	public static final String BUILD_APT_HCB  						= "하이츠\\s*빌"; 
	/**
	 * 하이\\s*빌 does not match inside 하이츠빌, because 츠 sits between the two parts, so the constant
	 * above is still needed for that name.
	 */
	public static final String BUILD_APT_HIB  						= "하이\\s*빌"; 
	public static final String BUILD_APT_SJI  						= "수자인"; 
	public static final String BUILD_APT_LSB  						= "리슈빌"; 
	public static final String BUILD_APT_UML  						= "우미린"; 
	public static final String BUILD_APT_DRPK  						= "드림\\s*파크"; 	//드림파크
	public static final String BUILD_APT_SWC  						= "스위첸"; 
	public static final String BUILD_APT_PRJ  						= "포란재";
	public static final String BUILD_APT_PGC  						= "풍경채";
	public static final String BUILD_APT_RNSS  						= "르네상스"; 
	/**
	 * Two optional gaps mean that 더빌파크, 더 빌 파크 and 더빌 파크 all match.
	 */
	public static final String BUILD_APT_DBPK  						= "더\\s*빌\\s*파크";
	public static final String BUILD_APT_BBFML  					= "비바\\s*패밀리";
	public static final String BUILD_APT_HWSTL  					= "하우\\s*스토리";
	public static final String BUILD_APT_EPT  						= "엔파트"; 	
	public static final String BUILD_APT_HLC   						= "하늘채"; 	//하늘채
	public static final String BUILD_APT_UBR  						= "유보라"; 	//유보라
	public static final String BUILD_APT_HML  						= "해모로"; 	//해모로
	public static final String BUILD_APT_BRDY  						= "베르디움"; 	
	public static final String BUILD_APT_STC  						= "스타\\s*클래스";
	public static final String BUILD_APT_HPRO  						= "하이\\s*페리온"; 
	public static final String BUILD_APT_YG  						= "예가"; 
	public static final String BUILD_APT_EC  						= "엠코"; 
	public static final String BUILD_APT_CTB  						= "칸타\\s*빌"; 
	public static final String BUILD_APT_PTRU  						= "펜테리움"; 
	public static final String BUILD_APT_SMPL  						= "써밋\\s*플레이스"; 	//써밋플레이스
	
}

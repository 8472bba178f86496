/*
 * Labels which address-search strategy applies. The strategies run from a full search with a lot
 * number or building name, through partial and province/city-level searches, to no search or not
 * an address.
 */
package com.ixrario.bot.share.types.process;

public enum AddressSearchType {
    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
	
	BUNJI_OR_BUILD("BunjiOrBuild", "번지또는건물명 있는경우 검색"),
	NOT_BUNJI_OR_BUILD("NotBunjiOrBuild", "번지와 건물명이 없어 부분주소만 검색"),
	SIDO_OR_SIGUNGU("Dosigungu","시도시군구 까지 있는경우 검색"),
	/**
	 * Value strings do not follow the constant names, for example NO_SEARCH gives noSearchJsb and
	 * NO_ADDRESS gives NO.ADDRESS. For every constant here, name() and getValue() differ.
	 */
	NO_SEARCH("noSearchJsb","주소 검색 불가"),
	NO_ADDRESS("NO.ADDRESS","주소 아님");

    /*********************************************************
     * GETTER 정의
     *********************************************************/
    String value;
    String desc;
    public String getValue () {return this.value;}
    public String getDesc () {return this.desc;}

    /*********************************************************
     * 실제 타입 정의하는 부분
     *********************************************************/
    AddressSearchType (final String value, final String desc) {
        this.value = value;
        this.desc = desc;
    }

}

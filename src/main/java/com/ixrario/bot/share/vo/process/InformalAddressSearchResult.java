/*
 * Holds one address record from an address search, split into postal code, region levels, street
 * or district, lot number, building name and building management number. Lombok generates
 * accessors, equality, a builder and both constructors, and the Swagger annotations label each
 * field in the API docs.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel("InformalAddressSearchResult")
public class InformalAddressSearchResult {
	@ApiModelProperty(value = "우편번호")
    private String locNo;
	@ApiModelProperty(value = "시도")
    private String sidoName;
	@ApiModelProperty(value = "시군구")
    private String sigunguName;
	@ApiModelProperty(value = "읍면리/동/도로명")
    private String ymrddName;
	@ApiModelProperty(value = "번지")
    private String bunji;
	@ApiModelProperty(value = "건물명")
    private String buildName;
    /**
     * Every field is a String, so numeric codes such as this number or the postal code keep any
     * leading zeros.
     */
    @ApiModelProperty(value = "건물관리번호")
    private String buildManageNo;
}

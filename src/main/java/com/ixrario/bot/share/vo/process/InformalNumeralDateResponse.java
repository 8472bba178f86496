/*
 * Returns a date result: a success flag, the found date and its weekday, all with Lombok-generated
 * accessors, equality, builder and constructors.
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
@ApiModel("InformalNumeralDateResponse")
public class InformalNumeralDateResponse {
	/**
	 * This is a boxed Boolean, so it stays null until it is set.
	 */
	@ApiModelProperty(value = "처리결과")
	private Boolean processResult;
	
	@ApiModelProperty(value = "검색 날짜")
	private String findDate;
	
	@ApiModelProperty(value = "검색 요일")
	private String weekOfTheDay;
}

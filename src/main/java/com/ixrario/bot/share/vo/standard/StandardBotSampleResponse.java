/*
 * Holds one row of bot scenario item data as a mutable bean whose accessors, field-wise equality,
 * constructors and builder come from Lombok, and which Swagger describes.
 */
package com.ixrario.bot.share.vo.standard;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "StandardBotSampleResponse")
@Getter
@Setter
@EqualsAndHashCode

@NoArgsConstructor
@AllArgsConstructor
@ToString

@Builder
public class StandardBotSampleResponse {
	/**
	 * Int fields read 0 when the builder or no-arg constructor leaves them unset, so an unset
	 * value looks like a real zero.
	 */
	@ApiModelProperty(value = "순번")
	private int rowNum;
	
	@ApiModelProperty(value = "시나리오 버전")
	private int scenVersion;
	
	@ApiModelProperty(value = "필드 질의 멘트 갯수")
	private int scenNecyItemCnt;
	
	@ApiModelProperty(value = "항목 코드")
	private String itemCode;
	
	@ApiModelProperty(value = "데이터 유형 코드")
	private String dataCode;
	
	/**
	 * Kept as text, so sorting by it puts "10" before "2".
	 */
	@ApiModelProperty(value = "항목 순서")
	private String itemNo;
	
	@ApiModelProperty(value = "항목 명")
	private String itemName;
	
	@ApiModelProperty(value = "항목 멘트")
	private String itemMent;
	
	@ApiModelProperty(value = "항목 재질의 횟수")
	private int itemRetryCnt;
	
	@ApiModelProperty(value = "응답 필수 여부")
	private String itemNecyYn;
}

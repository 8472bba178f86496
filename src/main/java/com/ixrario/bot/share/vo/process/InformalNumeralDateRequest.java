/*
 * Carries the utterance text and processing options for a date request, along with the common
 * request fields inherited from CommonRequestVO.
 */
package com.ixrario.bot.share.vo.process;

import com.ixrario.bot.share.vo.common.CommonRequestVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=false)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel("InformalNumeralDateRequest")
public class InformalNumeralDateRequest extends CommonRequestVO{
	/**
	 * Lombok's NonNull makes the setter and the all-args constructor, which the builder also uses,
	 * throw NullPointerException on a null text.
	 */
	@NonNull
	@ApiModelProperty(value = "발화 텍스트")
	private String talkText;
	
	@ApiModelProperty(value = "처리 유형")
	private String processType;
	
	@ApiModelProperty(value = "날짜 포맷 유형")
	private String formatType;
}

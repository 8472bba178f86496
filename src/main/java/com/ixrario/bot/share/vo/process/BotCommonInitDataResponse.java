/*
 * Per-operation-code bot settings: greeting, fallback, transfer and exit messages, NLP mapping
 * ids, and the intent score threshold.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, a builder and both constructors; fields that the builder or the
 * no-arg constructor leave unset stay null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="BotCommonInitDataResponse")
public class BotCommonInitDataResponse {
	/**
	 * initDefaultSet copies neither greeting field into vbParam; callers get them from its return
	 * value.
	 */
	@ApiModelProperty(value="초기인사")
	private String greetingMsg;

	@ApiModelProperty(value="초기인사 음성파일")
	private String greetingVoiceFile;

	@ApiModelProperty(value="Fallback 메시지")
	private String fallbackMsg;
	
	@ApiModelProperty(value="Transfer 메시지")
	private String transferMsg;
	
	@ApiModelProperty(value="시나리오 종료 메시지")
	private String exitScenarioMsg;
	
	/**
	 * initDefaultSet copies this into vbParam's nlpMappingId.
	 */
	@ApiModelProperty(value="I/F 맵핑 아이디")
	private String ifMappingId;
	
	/**
	 * initDefaultSet copies this into vbParam's nlpCommonMappingId.
	 */
	@ApiModelProperty(value="nlp 공통봇 프로젝트 아이디")
	private String nlpCommonProjectId;

	/**
	 * This is 0.0 when absent; no non-negative score is below that, so SCORE_FAIL is then never
	 * chosen.
	 */
	@ApiModelProperty(value="의도추론 성공 기준점수")
	private double standardScore;

}

/*
 * Holds the session, turn and scenario node details for a break node, as a Lombok bean with
 * getters, setters, a builder and both constructors; Swagger annotations describe each field for
 * the API docs.
 */
package com.ixrario.bot.share.vo.call;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 시나리오 연동 : Break Node 정보
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("ScenarioBreakNodeParameter")
public class ScenarioBreakNodeParameter {
	/**
	 * 세션 토큰
	 */
	@ApiModelProperty(value = "세션 키")
	private String token;

	/**
	 * 대화 순번
	 */
	@ApiModelProperty(value = "대화 순번")
	private int talkSeq;

	@ApiModelProperty(value = "시나리오 그룹")
	private String oprMngCode;

	/**
	 * scenarioSeq and releaseSeq are boxed Long, so they stay null when unset, unlike talkSeq,
	 * which defaults to 0.
	 */
	@ApiModelProperty(value = "시나리오 SEQ")
	private Long scenarioSeq;

	@ApiModelProperty(value = "릴리즈 SEQ")
	private Long releaseSeq;

	@ApiModelProperty(value = "시나리오 명")
	private String scenarioName;

	@ApiModelProperty(value = "시나리오 결과 코드")
	private String scenarioResultCode;

	@ApiModelProperty(value = "노드 코드")
	private String nodeCode;

	@ApiModelProperty(value = "노드 명")
	private String nodeName;

	@ApiModelProperty(value = "노드 형태")
	private String nodeType;

	@ApiModelProperty(value = "nlp intent Id")
	private String ifIntentId;

}

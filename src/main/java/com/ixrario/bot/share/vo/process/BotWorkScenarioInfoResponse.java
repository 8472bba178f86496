/*
 * Holds the bot's running state for one call: identifiers, counters, the caller's latest
 * utterance, voice settings and three scenario slots for the default, relation and common flows.
 * The top of scenarioStack picks which slot is in progress. ingScenario reads that slot and
 * initIngScenario resets it. Counters advance through getIncrementSeq, and vbData is a free-form
 * key/value store reached through the keyed accessors. Lombok generates the plain getters,
 * setters, builder and both constructors.
 */
package com.ixrario.bot.share.vo.process;

import com.ixrario.bot.share.types.process.NumberType;
import com.ixrario.bot.share.types.process.ScenarioStatusType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ApiModel("BotWorkScenarioInfoResponse")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BotWorkScenarioInfoResponse {
	@ApiModelProperty(value = "운영관리코드")
	private String oprMngCode;

	@ApiModelProperty(value = "NLP I/F 맵핑 아이디")
	private String nlpMappingId;

	@ApiModelProperty(value = "nlp 공통봇 맵핑 아이디")
	private String nlpCommonMappingId;

	@ApiModelProperty(value = "의도추론 성공 기준점수")
	private double standardScore;

	@ApiModelProperty(value = "인텐트 아이디")
	private String intentId;

	@ApiModelProperty(value = "트랜잭션 순번")
	private int transactionSeq;

	@ApiModelProperty(value = "일반 시나리오")
	private BotWorkRcpScenarioData defualtScenario;

	@ApiModelProperty(value = "연관 시나리오")
	private BotWorkRcpScenarioData relationScenario;

	@ApiModelProperty(value = "공통 시나리오")
	private BotWorkRcpScenarioData commonScenario;

	@ApiModelProperty(value = "고정시나리오 여부")
	private boolean fixedScenarioFlag;

	@ApiModelProperty(value = "시나리오 진행 상태 : INTENT, ING, END")
	private ScenarioStatusType scenarioStatus;

	/**
	 * The top element names the scenario in progress. The methods here only peek at it, so pushing
	 * and popping happen outside this class.
	 */
	@ApiModelProperty(value = "시나리오 진행 상태 : INTENT, ING, END")
	@Builder.Default
	private Stack<ScenarioStatusType> scenarioStack = new Stack<>();

	@ApiModelProperty(value = "고객 발화문")
	private String talkText;

	@ApiModelProperty(value = "고객 번호")
	private String telNo;

	@ApiModelProperty(value = "매장 번호")
	private String dnis;

	@ApiModelProperty(value = "연속 무응답 횟수")
	private int noInputCnt;

	@ApiModelProperty(value = "전체 의도추론 실패 횟수")
	private int totalRetryCnt;

	@ApiModelProperty(value = "연속 의도추론 실패 횟수")
	private int retryCnt;

	@ApiModelProperty(value = "인텐트명")
	private String intentName;

	@ApiModelProperty(value = "의도추론률")
	private String score;

	@ApiModelProperty(value = "대화 순번")
	private int talkSeqNo;

	@ApiModelProperty(value = "fallback 메시지")
	private String fallbackMsg;

	@ApiModelProperty(value = "Fallback 음성파일 path")
	private String fallbackVoiceFile;

	@ApiModelProperty(value = "AI 인사말")
	private String aiGreeting;

	@ApiModelProperty(value = "이전 멘트")
	private String beforeMent;

	@ApiModelProperty(value = "고객 최초 발화 여부")
	private boolean custInitTalk;

	@ApiModelProperty(value = "전화 종료 사유")
	private String callEndReason;

	@ApiModelProperty(value = "수행 동작")
	private String action;

	@ApiModelProperty(value = "AI 예약 접수 여부")
	private String aiReservationReceiptYn;

	@ApiModelProperty(value = "예약 가능 여부")
	private String reservationYn;

	@ApiModelProperty(value = "예약 자동 확정 여부")
	private String aiReservationConfirmYn;

	@ApiModelProperty(value = "업종")
	private String lclasCd;

	/**
	 * Holds "N" unless it is set.
	 */
	@ApiModelProperty(value = "바진설정")
	@Builder.Default
	private String bargeIn = "N";

	@ApiModelProperty(value = "DTMF 최대길이")
	private int maxDigit;

	@ApiModelProperty(value = "발화 속도")
	private int speed;

	@ApiModelProperty(value = "vbData")
	@Builder.Default
	private Map<String, Object> vbData = new HashMap<String, Object>();

	/**
	 * This keyed lookup overloads the generated getVbData(), and it returns null for a key that is
	 * not present, as HashMap does.
	 */
	public Object getVbData(String key) {
		return vbData.get(key);
	}

	/**
	 * Adds or overwrites one entry, so a repeated key keeps only the latest value.
	 */
	public void setVbData(String key, Object value) {
		vbData.put(key, value);
	}

	/**
	 * number type에 따라 해당 seq를 increment 시켜서 값을 반환한다.
	 * NO_INPUT_CNT	: 무응답 횟수
	 * RETRY_CNT	: 재시도 횟수
	 * TOTAL_RETRY_CNT	: 전체 재시도 횟수
	 * TRANSACTION_SEQ	: 트랜잭션 시퀀스
	 */
	public int getIncrementSeq(NumberType numberType) {
		// Stays 0 when numberType matches none of the four cases, so such a call changes no
		// counter and returns 0.
		int num = 0;

		// A null numberType makes this enum switch throw NullPointerException.
		switch (numberType) {
		case NO_INPUT_CNT:
			// The pre-increment stores and returns the new count: with noInputCnt at 2, the field
			// becomes 3 and 3 is returned.
			num = ++this.noInputCnt;
			break;
		case RETRY_CNT:
			num = ++this.retryCnt;
			break;
		case TOTAL_RETRY_CNT:
			num = ++this.totalRetryCnt;
			break;
		case TRANSACTION_SEQ:
			num = ++this.transactionSeq;
			break;
		}

		return num;
	}

	/**
	 * 현재 진행 중인 시나리오 오브젝트를 반환한다.
	 */
	public BotWorkRcpScenarioData ingScenario() {
		// This empty object is returned only when the top status is none of the three ING_ cases.
		BotWorkRcpScenarioData resultScenario = new BotWorkRcpScenarioData();

		// 현재 진행 중인 시나리오 타입이 없는 경우 null 반환
		if (scenarioStack.size() == 0) {
			return null;
		}
		
		switch (scenarioStack.peek()) {
		case ING_COMMON:
			resultScenario = commonScenario;
			break;
		case ING_RELATION:
			resultScenario = relationScenario;
			break;
		case ING_DEFAULT:
			resultScenario = defualtScenario;
			break;
		}
		
		// Returns the slot field itself, not a copy, so the caller's changes go straight into this
		// response's scenario.
		return resultScenario;
	}

	/**
	 * 현재 진행 중인 시나리오 오브젝트를 초기화한다.
	 */
	public void initIngScenario() {
		// Stack.peek throws EmptyStackException on an empty stack, so call this only after a
		// status has been pushed. A top status outside the three cases leaves every slot
		// unchanged.
		switch (scenarioStack.peek()) {
		case ING_COMMON:
			commonScenario = new BotWorkRcpScenarioData();
			break;
		case ING_RELATION:
			relationScenario = new BotWorkRcpScenarioData();
			break;
		case ING_DEFAULT:
			defualtScenario = new BotWorkRcpScenarioData();
			break;
		}
	}
}

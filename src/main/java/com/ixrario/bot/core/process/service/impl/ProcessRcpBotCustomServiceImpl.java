/*
 * Per-bot custom steps of a call. initDefaultSet builds the call progress state (vbParam) from the
 * operation code's init data. fixedScenarioInfo can swap in a fixed scenario,
 * setBotWorkUserLogIntent classifies an intent inference into a log entry, and customEndProcess
 * fills in the end reason on hangup. initDefaultSet must run first, because fixedScenarioInfo and
 * setBotWorkUserLogIntent read the vbParam it attaches to the request. Each method reads or
 * changes the CinnamonCallRequest passed in.
 */
package com.ixrario.bot.core.process.service.impl;

import com.ixrario.bot.share.client.process.ProcessRcpApiClient;
import com.ixrario.bot.share.types.call.CallEndReason;
import com.ixrario.bot.share.types.nlp.NlpStatusType;
import com.ixrario.bot.share.types.process.IntentResultCode;
import com.ixrario.bot.share.types.process.ScenarioStatusType;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.nlp.NlpIntentInferenceData;
import com.ixrario.bot.share.vo.process.BotCommonInitDataResponse;
import com.ixrario.bot.share.vo.process.BotWorkRcpFixedScenarioVO;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioData;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;
import com.ixrario.bot.share.vo.process.BotWorkUserLogIntentRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 봇별 커스텀 처리 : 초기 설정, 고정 시나리오, 사용자 인텐트 로그, 종료 처리
 */
@Slf4j
@Service
public class ProcessRcpBotCustomServiceImpl {

	/**
	 * Only initDefaultSet and fixedScenarioInfo use this client; the other two methods work on
	 * request data alone.
	 */
	@Autowired
	private ProcessRcpApiClient processRcpApiClient;

	/**
	 * 운영관리코드의 초기 데이터로 콜 진행 정보(vbParam)를 새로 만든다.
	 */
	public BotCommonInitDataResponse initDefaultSet(CinnamonCallRequest cinnamonCallRequest) {
		// The lines below dereference this result data directly, so the init-data lookup must
		// return a result.
		BotCommonInitDataResponse botCommonInitDataResponse = processRcpApiClient
				.apiGetBotCommonInitData(cinnamonCallRequest.getOprMngCode()).getResultData();

		// A fresh vbParam replaces any state the request already carried, so calling this mid-call
		// resets the progress.
		BotWorkScenarioInfoResponse vbParam = new BotWorkScenarioInfoResponse();
		vbParam.setOprMngCode(cinnamonCallRequest.getOprMngCode());
		// Danbee chatbot id
		vbParam.setNlpMappingId(botCommonInitDataResponse.getIfMappingId());
		vbParam.setNlpCommonMappingId(botCommonInitDataResponse.getNlpCommonProjectId());
		// setBotWorkUserLogIntent compares inference scores against this threshold to choose
		// SCORE_FAIL.
		vbParam.setStandardScore(botCommonInitDataResponse.getStandardScore());
		vbParam.setFallbackMsg(botCommonInitDataResponse.getFallbackMsg());
		vbParam.setTelNo(cinnamonCallRequest.getTelNo());
		vbParam.setDnis(cinnamonCallRequest.getDnis());
		vbParam.setScenarioStatus(ScenarioStatusType.INIT);
		// Later calls in the same request read the progress state from here.
		cinnamonCallRequest.setVbParam(vbParam);

		// Fields not copied into vbParam, such as greetingMsg or transferMsg, reach the caller
		// only through this return value.
		return botCommonInitDataResponse;
	}

	/**
	 * 고정 시나리오가 있으면 일반 시나리오 자리에 담고 true 를 반환한다.
	 */
	public boolean fixedScenarioInfo(CinnamonCallRequest cinnamonCallRequest) {
		String oprMngCode = cinnamonCallRequest.getOprMngCode();
		BotWorkRcpFixedScenarioVO fixedScenario = processRcpApiClient.apiGetBotWorkRcpFixedScenarioInfo(oprMngCode).getResultData();
		// Only the exact value "Y" enables the fixed scenario; a null result, "N" or "y" returns
		// false and leaves vbParam untouched.
		if(fixedScenario == null || !"Y".equals(fixedScenario.getFixedScenarioYn())) {
			return false;
		}
		// This vbParam must already exist, so initDefaultSet has to run before this method.
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		vbParam.setDefualtScenario(processRcpApiClient.apiGetBotWorkRcpScenario(fixedScenario.getIfMappingId(), oprMngCode).getResultData());
		// The flag is set only after the scenario lookup above returns; if that lookup throws, the
		// flag keeps its earlier value.
		vbParam.setFixedScenarioFlag(true);
		return true;
	}

	/**
	 * 의도추론 결과에 대한 사용자 인텐트 로그
	 * INTENT_SUCCESS : 인텐트 인정 및 시나리오 있음, SCORE_FAIL : NLP 성공이나 기준점수 미달, 그 외 INTENT_FAIL.
	 * Excluded intents (exApiIds) already come back from the inference as FAIL.
	 */
	public BotWorkUserLogIntentRequest setBotWorkUserLogIntent(CinnamonCallRequest cinnamonCallRequest
			, NlpIntentInferenceData nlpIntentInferenceData
			, CinnamonResponse<BotWorkRcpScenarioData> botWorkRcpScenario
			, String[] exApiIds) {
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		// A null response wrapper is treated the same as a response with no scenario.
		BotWorkRcpScenarioData scenarioData = botWorkRcpScenario == null ? null : botWorkRcpScenario.getResultData();

		IntentResultCode intentResultCode = IntentResultCode.INTENT_FAIL;
		// ObjectUtils.isEmpty is true for both a null and an empty node list, so success needs the
		// inference flag plus at least one node.
		if(nlpIntentInferenceData.isIntentResultFlag()
				&& scenarioData != null && !ObjectUtils.isEmpty(scenarioData.getScenario())) {
			intentResultCode = IntentResultCode.INTENT_SUCCESS;
		}else if(NlpStatusType.SUCCESS == nlpIntentInferenceData.getNlpStatusType()
				&& nlpIntentInferenceData.getScore() < vbParam.getStandardScore()) {
			// With standardScore 0.7, a SUCCESS status and a score of 0.55, the result is
			// SCORE_FAIL; a score of 0.8 with no scenario stays INTENT_FAIL. A flagged intent with
			// an empty scenario and a low score also lands here.
			intentResultCode = IntentResultCode.SCORE_FAIL;
		}

		// The intent id fills both intentId and ifMappingId, and the scenario fields are null when
		// no scenario came back.
		return BotWorkUserLogIntentRequest.builder()
				.token(cinnamonCallRequest.getToken())
				.talkSeq(cinnamonCallRequest.getTalkSeqNo())
				.intentId(nlpIntentInferenceData.getIntentId())
				.intentName(nlpIntentInferenceData.getIntentName())
				.score(nlpIntentInferenceData.getScore())
				.intentResultCode(intentResultCode.getValue())
				.ifMappingId(nlpIntentInferenceData.getIntentId())
				.ifReturnCode(nlpIntentInferenceData.getStatusCode())
				.ifReturnMsg(nlpIntentInferenceData.getStatusMessage())
				.scenarioSeq(scenarioData == null ? null : scenarioData.getScenarioSeq())
				.scenarioName(scenarioData == null ? null : scenarioData.getScenarioName())
				.build();
	}

	/**
	 * 전화 종료(HANGUP) 시 커스텀 처리 : 종료 사유가 없으면 고객 끊음(USER_END)
	 */
	public void customEndProcess(CinnamonCallRequest cinnamonCallRequest) {
		// A null vbParam is tolerated: nothing is set, and null is logged as the reason.
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		// Only a blank reason is overwritten, so a reason set earlier, such as SCENARIO from a
		// SPEAK node's END action, is kept.
		if(vbParam != null && !StringUtils.hasText(vbParam.getCallEndReason())) {
			vbParam.setCallEndReason(CallEndReason.USER_END.getValue());
		}
		log.info("Call End : {} / {}", cinnamonCallRequest.getToken(), vbParam == null ? null : vbParam.getCallEndReason());
	}
}

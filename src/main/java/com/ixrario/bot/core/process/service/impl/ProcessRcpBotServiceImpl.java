/*
 * Handles one turn of a telephone bot call. processBot picks a handler from the request method
 * (initial connection, hang-up or any mid-call utterance) and copies the resulting BotProcessData
 * into the response envelope. Conversation state lives in the request's vbParam, including a stack
 * of scenario states. When no scenario is running, middleProcess asks the NLP service for an
 * intent, loads that intent's scenario and starts it at its first INTENT node; otherwise it
 * resumes the running scenario. playScenario then runs nodes through the detail service and stores
 * collected parameter values through the RCP API, while failures go through nlpFailAction, which
 * plays a fallback or ends the call.
 */
package com.ixrario.bot.core.process.service.impl;

import com.ixrario.bot.common.util.CommonNlpUtils;
import com.ixrario.bot.core.process.service.ProcessIntegrationLogService;
import com.ixrario.bot.core.standard.service.StandardBotService;
import com.ixrario.bot.share.client.StandardApiClient;
import com.ixrario.bot.share.client.process.ProcessNlpApiClient;
import com.ixrario.bot.share.client.process.ProcessNlpDanbeeApiClient;
import com.ixrario.bot.share.client.process.ProcessRcpApiClient;
import com.ixrario.bot.share.types.call.CallActionType;
import com.ixrario.bot.share.types.call.CallEndReason;
import com.ixrario.bot.share.types.call.CallMethodType;
import com.ixrario.bot.share.types.common.ResponseType;
import com.ixrario.bot.share.types.nlp.NlpStatusType;
import com.ixrario.bot.share.types.process.NumberType;
import com.ixrario.bot.share.types.process.ScenarioStatusType;
import com.ixrario.bot.share.vo.call.ScenarioBreakNodeParameter;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.common.CinnamonCallResponse;
import com.ixrario.bot.share.vo.common.CinnamonRequest;
import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.common.GetLicenseTokenRequest;
import com.ixrario.bot.share.vo.common.IntegrationLogRequest;
import com.ixrario.bot.share.vo.common.RemoveLicenseTokenRequest;
import com.ixrario.bot.share.vo.nlp.NlpDanbeeResponse;
import com.ixrario.bot.share.vo.nlp.NlpEntityExtractResponse;
import com.ixrario.bot.share.vo.nlp.NlpIntentInferenceData;
import com.ixrario.bot.share.vo.nlp.NlpSendMessageRequest;
import com.ixrario.bot.share.vo.nlp.NlpSendMessageResponse;
import com.ixrario.bot.share.vo.process.BotCommonInitDataResponse;
import com.ixrario.bot.share.vo.process.BotProcessData;
import com.ixrario.bot.share.vo.process.BotWorkRcpInfoNParameter;
import com.ixrario.bot.share.vo.process.BotWorkRcpResultParameter;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioParamData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioResult;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;
import com.ixrario.bot.share.vo.process.BotWorkScenarioPlayData;
import com.ixrario.bot.share.vo.process.BotWorkUserLogIntentRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Registered under the qualifier mainBotService so it can be chosen among StandardBotService
 * implementations. Its fields are only injected clients and configuration, so per-call state is
 * carried in the request's vbParam rather than in this bean.
 */
@Slf4j
@Service
@Qualifier("mainBotService")
public class ProcessRcpBotServiceImpl implements StandardBotService {

	@Autowired
	private ProcessNlpApiClient processNlpApiClient;
	@Autowired
	private ProcessNlpDanbeeApiClient processNlpDanbeeApiClient;
	@Autowired
	private ProcessRcpApiClient processRcpApiClient;
	@Autowired
	private StandardApiClient standardApiClient;

	@Autowired
	private ProcessIntegrationLogService integrationLogService;
	@Autowired
	private ProcessRcpBotDetailServiceImpl processRcpBotDetailServiceImpl;
	@Autowired
	private ProcessRcpBotCustomServiceImpl processRcpBotCustomServiceImpl;

	/**
	 * When the active profile is exactly local, caught errors in middleProcess go through the
	 * logger with their stack trace; under any other profile they are printed with
	 * printStackTrace.
	 */
	@Value("${spring.profiles.active}")
	private String serviceActive;
	/**
	 * Used only to build the endpoint text written into integration logs, with
	 * /dialogService/sendMessage/ or /dialogService/entityExtract/ appended.
	 */
	@Value("${nlp-url}")
	private String nlpUrl;
	/**
	 * Only the value danbee makes nlpIntentInference call a service; with any other value the
	 * inference result is returned unfilled, so middleProcess does not see an OK response and
	 * falls back through nlpFailAction.
	 */
	@Value("${nlp-type}")
	private String nlpType;
	/**
	 * An inferred intent whose id occurs as a substring of any entry here is refused by
	 * nlpIntentInference. middleProcess uses the same list to pick its log line, and it is also
	 * passed to the custom service when the intent log is built.
	 */
	@Value("${ex-api.ids}")
	private String[] exApiIds;

	/**
	 * 통화 method 에 따라 처리 분기
	 * INIT : 전화 초기 연결, HANGUP : 전화 종료, 그 외 : 대화 진행
	 */
	@Override
	public CinnamonResponse<CinnamonCallResponse> processBot(CinnamonRequest<CinnamonCallRequest> cinnamonRequest) {
		CinnamonCallRequest cinnamonCallRequest = cinnamonRequest.getRequestParameter();
		BotProcessData botProcessData = new BotProcessData();
		// The initial value is overwritten by the chosen handler's result code, which becomes both
		// resultCode and the envelope responseCode.
		int responseType = 0;
		// Never reassigned, so every envelope is sent with a null responseMessage.
		String responseMessage = null;

		botProcessData.setResultCode(ResponseType.OK.getValue());
		// Methods are compared by their string value. Anything that is neither INIT nor HANGUP is
		// treated as a spoken turn.
		if (CallMethodType.INIT.getValue().equals(cinnamonCallRequest.getMethod())) {
          botProcessData=initProcess(cinnamonCallRequest);
		}
		else if(CallMethodType.HANGUP.getValue().equals(cinnamonCallRequest.getMethod())) {
		  botProcessData = endProcess(cinnamonCallRequest);
		}
		else {
		  botProcessData = middleProcess(cinnamonCallRequest);
		}

		responseType = botProcessData.getResultCode();
		// The call token and request id are echoed back unchanged, vbParam travels back as
		// callRcpInfo so the caller can send it with the next turn, and data is always an empty
		// string.
		CinnamonCallResponse resultData = CinnamonCallResponse.builder()
									.token(cinnamonCallRequest.getToken())
									.resultCode(responseType)
									.ifMappingId(botProcessData.getIfMappingId())
									.ifReturnCode(botProcessData.getIfReturnCode())
									.ifReturnMsg(botProcessData.getIfReturnMsg())
									.talkSeqNo(botProcessData.getTalkSeqNo())
									.action(botProcessData.getAction())
									.announceMents(botProcessData.getAnnounceMents())
									.announceFilePath(botProcessData.getAnnounceFilePath())
									.callRcpInfo(botProcessData.getVbParam())
									.data("")
									.build();

		CinnamonResponse<CinnamonCallResponse> cinnamonResponse = CinnamonResponse.<CinnamonCallResponse>builder()
				.responseCode(responseType)
				.responseMessage(responseMessage)
				.responseId(cinnamonRequest.getRequestId())
				.resultData(resultData)
				.build();
		return cinnamonResponse;
	}


	/**
	 * initDefaultSet supplies the greeting text and voice file, and fixedScenarioInfo decides
	 * whether the call goes straight into a scenario instead of waiting for the caller to speak.
	 */
	public BotProcessData initProcess(CinnamonCallRequest cinnamonCallRequest) {
		BotCommonInitDataResponse botCommonInitDataResponse = processRcpBotCustomServiceImpl.initDefaultSet(cinnamonCallRequest);
		boolean fixedScenarioFlag = processRcpBotCustomServiceImpl.fixedScenarioInfo(cinnamonCallRequest);
		BotProcessData botProcessData;
		if (fixedScenarioFlag) { // 특정 시나리오 재생
			// The first scenario turn runs at once. In middleProcess the INIT method itself
			// satisfies the start condition, so no intent inference happens here.
			botProcessData = middleProcess(cinnamonCallRequest);
			String announceMents = "";
			String announceFilePath = "";
			// If the scenario produced its own voice file, its announcement and file are kept and
			// the greeting is dropped. Otherwise, for example with greeting "Hello" and scenario
			// text "Say your name", the text becomes "Hello Say your name" and the greeting voice
			// file is played.
			if(StringUtils.hasText(botProcessData.getAnnounceFilePath())) {
				announceMents = botProcessData.getAnnounceMents();
				announceFilePath = botProcessData.getAnnounceFilePath();
			}else {
				announceMents = botCommonInitDataResponse.getGreetingMsg() + " " + botProcessData.getAnnounceMents();
				announceFilePath = botCommonInitDataResponse.getGreetingVoiceFile();

			}
			botProcessData.setAnnounceMents(announceMents);
			botProcessData.setAnnounceFilePath(announceFilePath);

		}else {
			// With no fixed scenario, only the greeting is played and the action is STT, so the
			// next utterance arrives as a mid-call turn.
			botProcessData = BotProcessData
					.builder()
					.resultCode(ResponseType.OK.getValue())
					.action(CallActionType.STT.getValue())
					.announceMents(botCommonInitDataResponse.getGreetingMsg())
					.announceFilePath(botCommonInitDataResponse.getGreetingVoiceFile())
					.vbParam(cinnamonCallRequest.getVbParam())
					.build();
		}
		return botProcessData;
	}

	/**
	 * The reply is FINISH with an empty announcement. customEndProcess runs after the reply is
	 * built, and the caller's vbParam is echoed back.
	 */
	public BotProcessData endProcess(CinnamonCallRequest cinnamonCallRequest) {
		BotProcessData botProcessData = BotProcessData
				.builder()
				.resultCode(ResponseType.OK.getValue())
				.action(CallActionType.FINISH.getValue())
				.announceMents("")
				.vbParam(cinnamonCallRequest.getVbParam())
				.build();
		processRcpBotCustomServiceImpl.customEndProcess(cinnamonCallRequest);
		return botProcessData;
	}

    /**
     * Works on the vbParam carried by the request and mutates it in place. The same object is
     * placed in botProcessData, so every state change below is returned to the caller.
     */
    public BotProcessData  middleProcess(CinnamonCallRequest cinnamonCallRequest) {
		BotProcessData botProcessData = new BotProcessData();
        BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
        // The utterance and turn number are copied into vbParam so that scenario nodes and text
        // substitution read them from the session object.
        vbParam.setTalkText(cinnamonCallRequest.getTalkText());
        vbParam.setTalkSeqNo(cinnamonCallRequest.getTalkSeqNo());
        vbParam.setCustInitTalk(true);

        // Default Setting
        botProcessData.setAction(CallActionType.STT.getValue());
        // Defaults for the turn are to listen again with HTTP 200 as the result code. The scenario
        // handlers and nlpFailAction below overwrite the action and announcement as needed.
        botProcessData.setResultCode(HttpStatus.OK.value());
        botProcessData.setTalkSeqNo(cinnamonCallRequest.getTalkSeqNo());
        botProcessData.setToken(cinnamonCallRequest.getToken());
        botProcessData.setVbParam(vbParam);

        // 시나리오 종료 초기화
        if(vbParam.getScenarioStatus() == ScenarioStatusType.END) {
        	// 시나리오 파라미터 초기화 및 기본파라미터 설정
        	vbParam.initIngScenario();
        	// A scenario that reached END on the previous turn is reset through initIngScenario
        	// and reseeded with the session parameters _token, _telNo, _downtownNum and _talkText
        	// before its stack entry is removed.
        	vbParam.ingScenario().getScenarioParam().put("_token"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getToken()).build());
        	vbParam.ingScenario().getScenarioParam().put("_telNo"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getTelNo()).build());
        	vbParam.ingScenario().getScenarioParam().put("_downtownNum"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getDnis()).build());
        	vbParam.ingScenario().getScenarioParam().put("_talkText"
        			, BotWorkRcpScenarioParamData.builder().value(vbParam.getTalkText()).build());
        	// This pops the finished scenario. A stack of [ING_DEFAULT] becomes empty, so the
        	// status is INIT and this turn runs intent inference; a stack of two entries keeps
        	// one, so the status is ING and the outer scenario resumes below.
        	vbParam.getScenarioStack().pop();
        	if(vbParam.getScenarioStack().empty()) {
        		vbParam.setScenarioStatus(ScenarioStatusType.INIT);
        	}else {
        		vbParam.setScenarioStatus(ScenarioStatusType.ING);
        	}
        }

        // 특정시나리오 적용 (talkText 형식 : $#[시나리오시퀀스]|테이블코드|컬럼코드)
        String regularBase = "^\\$#[0-9]+\\|[0-9]+\\|[0-9]+$";
        // A scenario starts directly, without intent inference, only when nothing is running and
        // either the text is a trigger of the form $#12|3|45 or the request is INIT. For INIT the
        // text is not parsed and the current ingScenario is started as it is.
        if(vbParam.getScenarioStatus() == ScenarioStatusType.INIT
        		&& (Pattern.matches(regularBase, vbParam.getTalkText())
        				|| CallMethodType.INIT.getValue().equals(cinnamonCallRequest.getMethod())) ) {

        	vbParam.setScenarioStatus(ScenarioStatusType.ING_DEFAULT);
        	// Pushing ING_DEFAULT gives the END handling above an entry to pop when this scenario
        	// finishes.
        	vbParam.getScenarioStack().push(ScenarioStatusType.ING_DEFAULT);

        	if(Pattern.matches(regularBase, vbParam.getTalkText())) {
        		// The regex guarantees three all-digit parts, so "$#12|3|45" yields rfSeq 12,
        		// tableCode 3 and columnCode 45. A digit run too long for a long still throws
        		// NumberFormatException. The API call takes the three values in reverse order:
        		// column, table, then sequence.
        		long rfSeq = Long.parseLong(vbParam.getTalkText().split("\\|")[0].replaceAll("\\$#", ""));
        		long tableCode = Long.parseLong(vbParam.getTalkText().split("\\|")[1]);
        		long columnCode = Long.parseLong(vbParam.getTalkText().split("\\|")[2]);
        		CinnamonResponse<BotWorkRcpScenarioData> botWorkRcpScenario = processRcpApiClient.apiGetBotWorkRcpTestScenario(columnCode, tableCode, rfSeq);
        		vbParam.setDefualtScenario(botWorkRcpScenario.getResultData());

        		vbParam.ingScenario().setScenarioSeq(botWorkRcpScenario.getResultData().getScenarioSeq());
        		vbParam.ingScenario().setScenarioName(botWorkRcpScenario.getResultData().getScenarioName());
        	}
        	// The start node is set before the session parameters are seeded, and both steps
        	// happen before the break node and intent log are written with the scenario sequence.
        	setStartNode(vbParam.ingScenario());
        	// 시나리오 파라미터 초기 세션값 설정
        	vbParam.ingScenario().getScenarioParam().put("_token"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getToken()).build());
        	vbParam.ingScenario().getScenarioParam().put("_telNo"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getTelNo()).build());
        	vbParam.ingScenario().getScenarioParam().put("_downtownNum"
        			, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getDnis()).build());
        	vbParam.ingScenario().getScenarioParam().put("_talkText"
        			, BotWorkRcpScenarioParamData.builder().value(vbParam.getTalkText()).build());

        	// 특정시나리오 call_break 저장
        	ScenarioBreakNodeParameter scenarioBreakNodeParameter = new ScenarioBreakNodeParameter();
        	scenarioBreakNodeParameter.setToken(cinnamonCallRequest.getToken());
        	scenarioBreakNodeParameter.setTalkSeq(vbParam.getTalkSeqNo());
        	scenarioBreakNodeParameter.setOprMngCode(vbParam.getOprMngCode());
        	scenarioBreakNodeParameter.setScenarioSeq(vbParam.ingScenario().getScenarioSeq());
        	// Records where the call entered this scenario, keyed by token, turn and scenario
        	// sequence.
        	processRcpApiClient.apiPostApiFixedScenarioBreakNode(scenarioBreakNodeParameter);
        	// 특정시나리오 intent 저장
        	BotWorkUserLogIntentRequest botWorkUserLogIntentRequest = 
        			BotWorkUserLogIntentRequest
        				.builder()
        				.token(cinnamonCallRequest.getToken())
        				.talkSeq(cinnamonCallRequest.getTalkSeqNo())
        				.intentId(null)
        				.intentName(null)
        				.score(null)
        				.intentResultCode(null)
        				.ifMappingId(null)
        				.ifReturnCode(null)
        				.ifReturnMsg(null)
        				.scenarioSeq(vbParam.ingScenario().getScenarioSeq())
        				.scenarioName(vbParam.ingScenario().getScenarioName())
        				.build();
        	// The intent log for a direct start has every NLP field null, because no inference
        	// ran; only the scenario sequence and name identify what was played.
        	processRcpApiClient.apiPostCallNlpResult(botWorkUserLogIntentRequest);
        }

        // When nothing is running, including after a popped stack became empty above, the
        // utterance goes to intent inference. Otherwise the running scenario continues in the else
        // branch.
        if (vbParam.getScenarioStatus() == ScenarioStatusType.INIT) {
        	// NLP API 연동을 위한 로그 Setting
        	IntegrationLogRequest integrationLogRequestNlp = integrationLogService.initIntegrationLog(cinnamonCallRequest, "NLP");

        	// Any exception in inference, scenario loading or logging inside this block lands in
        	// the catch below. There it counts as an NLP failure and is logged with result code
        	// 50000501.
        	try {
        		// 의도추론
        		NlpIntentInferenceData nlpIntentInferenceData = nlpIntentInference(cinnamonCallRequest
        																	, vbParam.getNlpMappingId(), nlpType);
			// Only an HTTP 200 from the NLP service gets this far. Any other status is logged with
			// the NLP status code and counted as a failure.
			if(HttpStatus.OK == nlpIntentInferenceData.getResponseCode()) {

				// The scenario is fetched only when the inference flag is set, meaning the score
				// met the threshold and the intent is not excluded. Otherwise the value stays
				// null, which the next check treats as no scenario.
				CinnamonResponse<BotWorkRcpScenarioData> botWorkRcpScenario = null;
				if(nlpIntentInferenceData.isIntentResultFlag()) {
					// 시나리오 데이터 조회
					botWorkRcpScenario = processRcpApiClient.apiGetBotWorkRcpScenario(
																			nlpIntentInferenceData.getIntentId(),
																			cinnamonCallRequest.getOprMngCode());
				}

				// ObjectUtils.isEmpty is true for a null response and for an empty scenario list,
				// so a low score, an excluded intent and an intent with no scenario all take the
				// fallback path.
				if(ObjectUtils.isEmpty(botWorkRcpScenario) || ObjectUtils.isEmpty(botWorkRcpScenario.getResultData().getScenario())) {
					// 재시도 횟수 이하면 재시도, 초과하면 종료
					nlpFailAction(cinnamonCallRequest, botProcessData);
					
					// 의도추론 NLP 로그 출력(로그 초기화 및 재설정)
					if(NlpStatusType.FAIL == nlpIntentInferenceData.getNlpStatusType()) {
						log.info("의도추론 결과 : 의도추론 실패" + NlpStatusType.FAIL.getValue());
					}else if(Arrays.stream(exApiIds).anyMatch(exApiId -> exApiId.contains(nlpIntentInferenceData.getIntentId()))) {
						log.error("미확인 NLP Intent Id : " + nlpIntentInferenceData.getIntentId());
					}
					// Replaces the log request with a fresh one, so the NLP log printed after this
					// branch carries no intent details from the failed attempt.
					integrationLogRequestNlp = integrationLogService.initIntegrationLog(cinnamonCallRequest, "NLP");
				}else {
					// A recognised intent resets the consecutive retry count, so the fallback
					// limit in nlpFailAction counts only failures in a row.
					vbParam.setRetryCnt(0);
					// 실시간 사용자 로그
					botProcessData.setIfMappingId(nlpIntentInferenceData.getIntentId());
					// The NLP status code and message are returned as ifReturnCode and ifReturnMsg
					// alongside the intent id in the turn's response.
					botProcessData.setIfReturnCode(nlpIntentInferenceData.getStatusCode());
					botProcessData.setIfReturnMsg(nlpIntentInferenceData.getStatusMessage());
					// 실시간 통계
					vbParam.setScore(String.valueOf(nlpIntentInferenceData.getScore()));
					// 의도추론 NLP 로그 출력(로그 초기화 및 재설정)
					integrationLogRequestNlp.setIntentId(nlpIntentInferenceData.getIntentId());
					integrationLogRequestNlp.setIntentName(nlpIntentInferenceData.getIntentName());
					integrationLogRequestNlp.setIntentScorer(String.valueOf(nlpIntentInferenceData.getScore()));
					// intent 저장
					ScenarioBreakNodeParameter scenarioBreakNodeParameter = new ScenarioBreakNodeParameter();
					scenarioBreakNodeParameter.setToken(cinnamonCallRequest.getToken());
					scenarioBreakNodeParameter.setTalkSeq(vbParam.getTalkSeqNo());
					scenarioBreakNodeParameter.setOprMngCode(vbParam.getOprMngCode());
					scenarioBreakNodeParameter.setIfIntentId(nlpIntentInferenceData.getIntentId());
					// The break node for a recognised intent stores the NLP intent id, whereas the
					// direct-start path stores a scenario sequence instead.
					processRcpApiClient.apiPostApiCreateScenarioBreakNode(scenarioBreakNodeParameter);

        			// Failures while loading or first playing the scenario are caught here. They
        			// count as a retry instead of reaching the outer catch, so the NLP result is
        			// still logged below.
        			try {
						BotWorkRcpScenarioData botWorkRcpScenarioData = botWorkRcpScenario.getResultData();
						 
						// vbParam takes the intent from the scenario data, using its intentSeq as
						// the id, not the NLP intent id.
						vbParam.setIntentId(String.valueOf(botWorkRcpScenarioData.getIntentSeq()));
						vbParam.setIntentName(botWorkRcpScenarioData.getIntentName());
						vbParam.setDefualtScenario(botWorkRcpScenarioData);
						// The stack gets an entry for this scenario so that its END can be unwound
						// by the block at the top of a later turn.
						vbParam.getScenarioStack().push(ScenarioStatusType.ING_DEFAULT);
						// 시작 노드 설정
						setStartNode(vbParam.ingScenario());
						// 시나리오 파라미터 초기 세션값 설정
						vbParam.ingScenario().getScenarioParam().put("_token"
								, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getToken()).build());
						vbParam.ingScenario().getScenarioParam().put("_telNo"
								, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getTelNo()).build());
						vbParam.ingScenario().getScenarioParam().put("_downtownNum"
								, BotWorkRcpScenarioParamData.builder().value(cinnamonCallRequest.getDnis()).build());
						vbParam.ingScenario().getScenarioParam().put("_talkText"
								, BotWorkRcpScenarioParamData.builder().value(vbParam.getTalkText()).build());
						
						// 시나리오 첫 플레이
						playScenario(cinnamonCallRequest, null, vbParam, botProcessData);
        			}catch(Exception ex) {
        				log.error("Scenario not found - ifMappingId : " + 
									nlpIntentInferenceData.getIntentId() + " / oprMngCode : " + cinnamonCallRequest.getOprMngCode());

						// 시나리오 조회 실패 시 재시도 혹은 종료
						nlpFailAction(cinnamonCallRequest, botProcessData);
					}
				}
				// Runs for every HTTP 200 inference, whether or not a scenario was found, so each
				// recognised or rejected utterance leaves an intent log entry.
				BotWorkUserLogIntentRequest botWorkUserLogIntentRequest = processRcpBotCustomServiceImpl.setBotWorkUserLogIntent(
						cinnamonCallRequest, nlpIntentInferenceData, botWorkRcpScenario, exApiIds);
				processRcpApiClient.apiPostCallNlpResult(botWorkUserLogIntentRequest);
			}else {

				log.error("NLP API error, code : " + nlpIntentInferenceData.getStatusCode());
				// NLP 호출 실패 시 재시도 혹은 종료
				nlpFailAction(cinnamonCallRequest, botProcessData);
			}
			
				// NLP 연동 로그 출력
				String resultCode = nlpCodeToResultCode(nlpIntentInferenceData.getStatusCode());
				// nlpCodeToResultCode turns the NLP status into the log result, so status "000" is
				// written as 20000000.
				integrationLogService.printIntegrationLog(integrationLogRequestNlp, vbParam.getTransactionSeq(), resultCode
						, nlpIntentInferenceData.getStatusMessage(),nlpUrl.concat("/dialogService/sendMessage/"));

        	}catch(Exception ex) {
        		if("local".equals(serviceActive)) {
        			log.error("error: ", ex);
        		}else {
        			ex.printStackTrace();
        		}
        		// 의도추론 NLP 에러
        		nlpFailAction(cinnamonCallRequest, botProcessData);
        		// NLP 연동 로그 출력
        		integrationLogService.printIntegrationLog(integrationLogRequestNlp, vbParam.getTransactionSeq(), "50000501"
        				, "NlpApiError",nlpUrl.concat("/dialogService/sendMessage/"));
        	}
        }else {
        	// Resumes the running scenario at its current node with this utterance.
        	try {
        		playScenario(cinnamonCallRequest, null, vbParam, botProcessData);
        	}catch(Exception ex) {
        		if("local".equals(serviceActive)) {
        			log.error("error: ", ex);
        		}else {
        			ex.printStackTrace();
        		}
        		// 시나리오 진행 에러
        		nlpFailAction(cinnamonCallRequest, botProcessData);
        		// The log request is created only after the failure and is written with the
        		// entityExtract endpoint and code 50000501.
        		IntegrationLogRequest integrationLogRequestNlp = integrationLogService.initIntegrationLog(cinnamonCallRequest, "NLP");
        		// NLP 연동 로그 출력
        		integrationLogService.printIntegrationLog(integrationLogRequestNlp, vbParam.getTransactionSeq(), "50000501"
        				, "NlpApiError",nlpUrl.concat("/dialogService/entityExtract/"));
        	}
        }
        return botProcessData;
	}

	/**
	 * 세션 토큰 확인, 발급, 제거
	 * @param cinnamonCallRequest
	 * @return
	 */
	private boolean manageLicenseToken(CinnamonCallRequest cinnamonCallRequest) {
		String oprMngCode = cinnamonCallRequest.getOprMngCode();
		String licenseToken = cinnamonCallRequest.getToken();

		// There are three cases. INIT without a token asks for a new token, stores it on the
		// request and returns false if none comes back. HANGUP with a token asks the service to
		// remove it and returns its answer. Every other combination, including INIT with a token
		// or HANGUP without one, only checks the token.
		boolean result = true;

		// 초기 진입시 토큰이 없는 경우에는 생성을 한다.
		if(CallMethodType.INIT.getValue().equals(cinnamonCallRequest.getMethod())
				&& StringUtils.isEmpty(licenseToken)) {
			CinnamonResponse<String> getLicenseToken = standardApiClient
					.apiPostGetLicenseToken(
							GetLicenseTokenRequest.builder().oprMngCode(oprMngCode).build()
							);
			licenseToken = getLicenseToken.getResultData();
			if(!org.apache.commons.lang3.StringUtils.isEmpty(licenseToken)) {
				cinnamonCallRequest.setToken(licenseToken);
			}else {
				result = false;
			}
		}else if(CallMethodType.HANGUP.getValue().equals(cinnamonCallRequest.getMethod())
				&& !StringUtils.isEmpty(licenseToken)) {
			// 종료시 토큰 제거
			CinnamonResponse<Boolean> removeLicenseToken = standardApiClient
						.apiGetRemoveLicenseToken(
								RemoveLicenseTokenRequest.builder()
														.oprMngCode(oprMngCode)
														.licenseToken(licenseToken)
														.build()
								);
			result = removeLicenseToken.getResultData();
		}else {
			// check
			CinnamonResponse<Boolean> checkLicenseToken = standardApiClient
										.apiGetCheckLicenseToken(oprMngCode, licenseToken);
			result = checkLicenseToken.getResultData();
		}

		return result;
	}

	/*
	 * 시나리오 동작
	 */
	private BotWorkScenarioPlayData playScenario(CinnamonCallRequest cinnamonCallRequest
														, List<Map<String, Object>> entityExtractionList
														, BotWorkScenarioInfoResponse vbParam
														, BotProcessData botProcessData) {
		// The returned object is never filled in. The real results are written into botProcessData
		// and vbParam.
		BotWorkScenarioPlayData botWorkScenarioPlayData = new BotWorkScenarioPlayData();

		// Caps the number of nodes run in one turn at 100, so nodes that keep asking to continue
		// cannot loop without end.
		int maxLoopCnt = 100;
		// Remembers the node the turn started from as beforeNode, before any handler changes the
		// current index.
		vbParam.ingScenario().setBeforeNode(
				vbParam.ingScenario().findScenarioNode(vbParam.ingScenario().getIngNodeIndex()));
		// Each pass re-reads the node at ingNodeIndex, so a handler that changes that index
		// selects the next node. A handler returning true keeps the loop going within the same
		// turn.
		for(int i=0; maxLoopCnt>i; i++) {
			boolean nextPlay = false;
			BotWorkRcpScenarioResult nowScenarioResult = vbParam.ingScenario().
					findScenarioNode(vbParam.ingScenario().getIngNodeIndex());
			// A missing node means the scenario has run past its last node, so it is marked END
			// and the next turn pops it.
			if(nowScenarioResult==null) {
				log.info("시나리오 ScenarioStatusType.END 중복 의심 : " + vbParam.getScenarioStatus().toString());
				vbParam.setScenarioStatus(ScenarioStatusType.END);
				break;
			}
			String nowNodeType = nowScenarioResult.getNodeType();

			log.info("Node Info : {} / {} / {}", nowNodeType, nowScenarioResult.getNodeCode(), nowScenarioResult.getNodeName());
			// 노드 타입에 따른 처리
			if("INTENT".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processIntent(nowScenarioResult, vbParam, botProcessData);
			}
			else if("SLOT".equals(nowNodeType)) {
				List<Map<String, Object>> getItems = new ArrayList<>();
				// SLOT handling receives a fresh empty item list, the call method and the loop
				// counter i, so the slot handler can tell the first node of a turn from later
				// ones.
				nextPlay = processRcpBotDetailServiceImpl.processSlot(getItems, nowScenarioResult, vbParam, botProcessData, cinnamonCallRequest.getMethod(), i);
			}
			else if("SPLIT".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processSplit(nowScenarioResult, vbParam, botProcessData);
			}
			else if("API".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processApi(cinnamonCallRequest, nowScenarioResult, vbParam, botProcessData);
			}
			else if("SPEAK".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processSpeak(nowScenarioResult, vbParam, botProcessData);
			}
			else if("FUNCTION".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processFunction(nowScenarioResult, vbParam);
			}
			else if("COMMON".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processCommon(nowScenarioResult, vbParam, botProcessData);
			}
			else if("CALL".equals(nowNodeType)) {
				nextPlay = processRcpBotDetailServiceImpl.processCall(nowScenarioResult, vbParam, botProcessData);
			}

			// A node type not listed above leaves nextPlay false and stops the loop as well.
			// Whenever the loop stops this way, collected title parameters are saved before the
			// turn returns.
			if(!nextPlay) {
				// Rcp Basic Title 저장
				getRcpTitle(botProcessData, vbParam, vbParam.ingScenario().getScenarioParam());
				break;
			}
		}

		// A stack of two or more entries at END means a sub-scenario finished. The log then shows
		// the current announcement followed by the earlier ment kept in vbParam.
		if(vbParam.getScenarioStatus() == ScenarioStatusType.END 
				&& vbParam.getScenarioStack().size()>=2) {
			// 서브시나리오 종료 시 이전 멘트를 붙인 멘트를 로그로 남긴다.
			String ment = botProcessData.getAnnounceMents().concat(" ").concat(vbParam.getBeforeMent());
			log.info("ment : " + ment);
		}

		// 멘트 치환
		botProcessData.setAnnounceMents(processRcpBotDetailServiceImpl.replaceTextParam(botProcessData.getAnnounceMents(), vbParam.ingScenario().getScenarioParam(), false, false));

		return botWorkScenarioPlayData;
	}
	/**
	 * RCP 타이틀 파라미터의 결과를 저장하거나 변경된 값을 갱신
	 */
	private void getRcpTitle(BotProcessData botProcessData, BotWorkScenarioInfoResponse vbParam
														, Map<String, BotWorkRcpScenarioParamData> scenarioParam) {
		// Title parameter definitions are read per operation code and scenario sequence. If there
		// are none, nothing is written.
		List<Map<String,String>> textContents =
				processRcpApiClient.apiGetBotWorkRcpTitle(vbParam.getOprMngCode(), vbParam.ingScenario().getScenarioSeq()).getResultData();
		if(!ObjectUtils.isEmpty(textContents)) {
			// A master sequence is obtained from saveRcpInfo every time titles exist, before the
			// existing results for the token are read.
			int masterSeq = saveRcpInfo(botProcessData.getToken(), vbParam.getOprMngCode());

			List<BotWorkRcpResultParameter> rcpResults = processRcpApiClient.apiGetBotWorkRcpResults(botProcessData.getToken()).getResultData();
			// The first time for a token, one result row is inserted per title. After that, only
			// changed values are updated.
			if(ObjectUtils.isEmpty(rcpResults)) {
				for(Map<String,String> map : textContents) {
					List<BotWorkRcpScenarioResult> scenario = vbParam.ingScenario().getScenario();
					String nodeCode = "";
					String paramName = "";
					String actionType = "";
					String entityType = "";
					String key = map.get("parameterId");
					// Finds the first SLOT node whose paramName equals the title's parameterId to
					// get its node code, action type and entity type. With no matching node, these
					// stay empty strings.
					for(BotWorkRcpScenarioResult node : scenario) {
						if("SLOT".equals(node.getNodeType())
								&& key.equals(node.getNodeOption().getParamName())) {
							try {
								nodeCode = node.getNodeCode();
								actionType =  node.getNodeOption().getActionType();
								paramName = node.getNodeOption().getParamName();
								try {
									// The nested catch keeps the node code and action type already
									// read when only the entity type lookup fails.
									entityType = node.getNodeOption().getEntityType();
								}catch(Exception e) {
									// entityType 조회 실패 시 10004 를 넣어줌.
									entityType = "10004";
								}

							}catch(NullPointerException e) {
								log.error("parameter is null : {} / {}", nodeCode, paramName);
							}
							break;
						}
					}
					processRcpApiClient.
					apiPostBotWorkRcpResultInsert(
							BotWorkRcpResultParameter.builder()
										.masterSeq(masterSeq)
										.parameterName(map.get("parameterName"))
										.parameterId(key)
										.rcpResult(scenarioParam.get(key).getValue())
										.actionType(actionType)
										.entityType(entityType)
										.recTalkSeq(0)
										.build()
							);
				}
			}else {
				for(BotWorkRcpResultParameter resultParameter : rcpResults) {
					// Updates only parameters that exist in the session and whose value differs
					// from the stored result, so unchanged values cause no call.
					if(scenarioParam.containsKey(resultParameter.getParameterId())
							&& !scenarioParam.get(resultParameter.getParameterId()).getValue()
									.equals(resultParameter.getRcpResult())) {
						processRcpApiClient.apiPostBotWorkRcpResultUpdate(
								BotWorkRcpResultParameter.builder()
											.seq(resultParameter.getSeq())
											.rcpResult(scenarioParam.get(resultParameter.getParameterId()).getValue())
											.recTalkSeq(vbParam.getTalkSeqNo())
											.build()
								);
					}
				}
			}
		}
	}
	/**
	 * rcp-data 생성 후 master seq 반환
	 * @param token
	 * @param oprMngCode
	 */
	private int saveRcpInfo(String token, String oprMngCode) {
		// Creates the record with status N and the operation code as trunk group, and returns the
		// sequence the service assigns; a null result would fail when unboxed to int.
		CinnamonResponse<Integer> botWorkRcpScenario =
				processRcpApiClient.apiPostBotWorkRcpInfoN(BotWorkRcpInfoNParameter.builder()
																							.token(token)
																							.status("N")
																							.trunkGroup(oprMngCode)
																							.build());
		return botWorkRcpScenario.getResultData();
	}
	/**
	 * nlp 코드
	 * @param code
	 * @return
	 */
	private String nlpCodeToResultCode(String code) {
		// "000" becomes "20000000"; any other code is prefixed, e.g. "404" becomes "50000404", and a
		// missing code (no NLP answer) becomes "50000null".
		String resultCode = "";
		if("000".equals(code)) {
			resultCode = "20000000";
		}else {
			resultCode = "50000".concat(String.valueOf(code));
		}
		return resultCode;
	}
	/**
	 * 시작노드 설정(Intent)
	 * @param botWorkRcpScenarioData
	 */
	static void setStartNode(BotWorkRcpScenarioData botWorkRcpScenarioData) {
		// Uses the first INTENT node in list order. If the scenario has no INTENT node,
		// ingNodeIndex is left as it was.
		for(BotWorkRcpScenarioResult e : botWorkRcpScenarioData.getScenario()) {
			if("INTENT".equals(e.getNodeType())) {
				botWorkRcpScenarioData.setIngNodeIndex(e.getNodeCode());
				break;
			}
		}
	}

	/**
	 * NLP SendMessage 위즈넛 API
	 * @param cinnamonCallRequest
	 * @param projectId
	 * @return
	 */
	private NlpSendMessageResponse nlpSendMessage_wisenut(CinnamonCallRequest cinnamonCallRequest, long projectId) {
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		// The user id is the call id followed by vbParam's transactionSeq, read after
		// getIncrementSeq has been called for TRANSACTION_SEQ; the entries list is always the
		// empty JSON array.
		NlpSendMessageRequest nlpSendMessageRequest = NlpSendMessageRequest
				.builder()
				.callId(cinnamonCallRequest.getCallId())
				.projectId(String.valueOf(projectId)).query(cinnamonCallRequest.getTalkText())
				.transactionId(cinnamonCallRequest.getTransactionId())
				.transactionSeq(vbParam.getIncrementSeq(NumberType.TRANSACTION_SEQ))
				.userId(cinnamonCallRequest.getCallId().concat(String.valueOf(vbParam.getTransactionSeq())))
				.entries("[]").build();

		NlpSendMessageResponse nlpSendMessageResponse = null;
		// Any exception gets exactly one retry with the same request. A second failure propagates
		// to the caller.
		try {
			nlpSendMessageResponse = processNlpApiClient.apiSendMessage(nlpSendMessageRequest);
		}catch(Exception ex) {
			log.info("NLP-sendMessage retry : " + ex.getMessage());
			nlpSendMessageResponse = processNlpApiClient.apiSendMessage(nlpSendMessageRequest);
		}
		return nlpSendMessageResponse;
	}
	/**
	 * 의도추론 연동
	 * @param cinnamonCallRequest
	 * @return
	 */
	private NlpIntentInferenceData nlpIntentInference(CinnamonCallRequest cinnamonCallRequest, String chatbotId, String nlpType) {
		NlpIntentInferenceData nlpIntentInferenceData = new NlpIntentInferenceData();

		// Only the danbee type is handled. For any other type the object is returned with no
		// response code and no flags set.
		if("danbee".equals(nlpType)) {
			ResponseEntity<NlpDanbeeResponse> responseEntity = intentInferenceDanbee(cinnamonCallRequest, chatbotId);
			nlpIntentInferenceData.setResponseCode(responseEntity.getStatusCode());

			if(nlpIntentInferenceData.getResponseCode() == HttpStatus.OK) {
				NlpDanbeeResponse nlpDanbeeResponse = responseEntity.getBody();
				// The numeric status becomes a string, and CommonNlpUtils maps that string to the
				// success or failure type.
				String statusCode = String.valueOf(nlpDanbeeResponse.getStatus().getCode());

				NlpStatusType nlpStatusType = CommonNlpUtils.getNlpStatusType(statusCode);
				nlpIntentInferenceData.setStatusCode(statusCode);
				nlpIntentInferenceData.setNlpStatusType(nlpStatusType);
				nlpIntentInferenceData.setStatusMessage(nlpDanbeeResponse.getStatus().getErrorType());
				nlpIntentInferenceData.setScore(nlpDanbeeResponse.getResult().getScore());

				// An intent is accepted only if the status is success, the id is not excluded and
				// the score reaches the session's standardScore. With a threshold of 0.7, a score
				// of 0.7 sets the flag and 0.69 does not, though the id and name are still
				// recorded.
				if(NlpStatusType.SUCCESS == nlpStatusType
							&& !Arrays.stream(exApiIds).anyMatch(exApiId -> exApiId.contains(nlpDanbeeResponse.getResult().getMetadata().getIntentId()))){
					// NLP결과
					nlpIntentInferenceData.setIntentId(nlpDanbeeResponse.getResult().getMetadata().getIntentId());
					nlpIntentInferenceData.setIntentName(nlpDanbeeResponse.getResult().getMetadata().getIntentName());
					if(nlpIntentInferenceData.getScore() >= cinnamonCallRequest.getVbParam().getStandardScore()) {
						nlpIntentInferenceData.setIntentResultFlag(true);
					}else {
						nlpIntentInferenceData.setIntentResultFlag(false);
					}
				}else {
					// Excluded intents and non-success statuses are both reported as FAIL with no
					// intent id, so middleProcess logs them as inference failures.
					nlpIntentInferenceData.setIntentResultFlag(false);
					nlpIntentInferenceData.setNlpStatusType(NlpStatusType.FAIL);
				}
			}else {
				nlpIntentInferenceData.setIntentResultFlag(false);
				nlpIntentInferenceData.setNlpStatusType(NlpStatusType.FAIL);
			}
		}
		return nlpIntentInferenceData;
	}
	// 의도추론 (DANBEE)
	private ResponseEntity<NlpDanbeeResponse> intentInferenceDanbee(CinnamonCallRequest cinnamonCallRequest, String chatbotId) {
		String query = cinnamonCallRequest.getTalkText();
		ResponseEntity<NlpDanbeeResponse> response;
		// Any exception gets one retry with the same chatbot id and query. A second failure
		// propagates into middleProcess's outer catch.
		try {
			response = processNlpDanbeeApiClient.apiSendMessage(chatbotId, query);
		}catch(Exception ex) {
			log.info("NLP-sendMessage retry : " + ex.getMessage());
			response = processNlpDanbeeApiClient.apiSendMessage(chatbotId, query);
		}
		return response;
	}

	/**
	 * NLP EntityExtract 위즈넛 API
	 * @param cinnamonCallRequest
	 * @return
	 */
	private NlpEntityExtractResponse nlpEntityExtract(CinnamonCallRequest cinnamonCallRequest) {
		// Uses the session's nlpMappingId as the project id and follows the same request and user
		// id rules as the send-message call.
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		NlpSendMessageRequest nlpSendMessageRequest = NlpSendMessageRequest.builder()
												.callId(cinnamonCallRequest.getCallId())
												.projectId(vbParam.getNlpMappingId())
												.query(cinnamonCallRequest.getTalkText())
												.transactionId(cinnamonCallRequest.getTransactionId())
												.transactionSeq(vbParam.getIncrementSeq(NumberType.TRANSACTION_SEQ))
												.userId(cinnamonCallRequest.getCallId().concat(String.valueOf(vbParam.getTransactionSeq())))
												.entries("[]")
												.build();
		NlpEntityExtractResponse nlpEntityExtractResponse = null;
		// Retried once on any exception. The second attempt's outcome is returned or thrown.
		try {
			nlpEntityExtractResponse =processNlpApiClient.apiEntityExtract(nlpSendMessageRequest);
		}catch(Exception ex) {
			log.info("NLP-entityExtract retry : " + ex.getMessage());
			nlpEntityExtractResponse = processNlpApiClient.apiEntityExtract(nlpSendMessageRequest);
		}
		return nlpEntityExtractResponse;
	}
	/**
	 * NLP EntityExtract DNA API
	 * @param cinnamonCallRequest
	 * @return
	 */
	private String nlpEntityExtract_dna(CinnamonCallRequest cinnamonCallRequest) {
		BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
		String intentId = vbParam.getIntentId();
		// The parameter name sent is the fixed string sysdate, and the intent is the one already
		// stored in vbParam.
		String param = "sysdate";
		String sentence = cinnamonCallRequest.getTalkText();
		ResponseEntity<String> response;
		try {
			response = processNlpDanbeeApiClient.apiEntityExtract(intentId, param, sentence);
		}catch(Exception ex) {
			log.info("NLP-entityExtract retry : " + ex.getMessage());
			response = processNlpDanbeeApiClient.apiEntityExtract(intentId, param, sentence);
		}
		// Returns the raw response body without parsing it.
		return response.getBody();
	}
	/*
	 * NLP 실패시 재시도하거나 음성멘트 제공 후 끊기
	 */
	private void nlpFailAction(CinnamonCallRequest cinnamonCallRequest, BotProcessData botProcessData) {
    	// Both the total and the consecutive retry counters are advanced on every failure. Only
    	// the consecutive one is reset by a recognised intent.
    	BotWorkScenarioInfoResponse vbParam = cinnamonCallRequest.getVbParam();
    	vbParam.getIncrementSeq(NumberType.TOTAL_RETRY_CNT);
		vbParam.getIncrementSeq(NumberType.RETRY_CNT);

		// When retryCnt reads above 2, for example 3, the call ends with the fallback message and
		// reason SPEAK_FB. At 2 or below the same fallback is played, but the action set earlier
		// (STT by default) is kept so the caller can try again.
		if(vbParam.getRetryCnt()>2) {		// 재시도 2회 초과 => 종료
        	botProcessData.setAction(CallActionType.END.getValue());
        	botProcessData.setAnnounceMents(cinnamonCallRequest.getFallbackMsg());
        	botProcessData.setAnnounceFilePath(cinnamonCallRequest.getFallbackVoiceFile());
        	vbParam.setCallEndReason(CallEndReason.SPEAK_FB.getValue());
        }else {
        	botProcessData.setAnnounceMents(cinnamonCallRequest.getFallbackMsg());
    		botProcessData.setAnnounceFilePath(cinnamonCallRequest.getFallbackVoiceFile());
        }

	}
}

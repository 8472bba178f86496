package com.ixrario.bot.core.process.service.impl;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixrario.bot.core.process.service.ApiSettingService;
import com.ixrario.bot.share.client.process.ProcessRcpApiClient;
import com.ixrario.bot.share.types.call.CallActionType;
import com.ixrario.bot.share.types.call.CallEndReason;
import com.ixrario.bot.share.types.process.ScenarioStatusType;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.process.APINodeVo;
import com.ixrario.bot.share.vo.process.BotProcessData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioNodeOptionResult;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioParamData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioResult;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;
import com.ixrario.bot.share.vo.process.KeyValueVo;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * 시나리오 노드 타입별 처리
 * Each handler returns nextPlay: true goes on to the node now in ingNodeIndex within the same
 * turn, false stops the turn and answers (waits for the caller, or the scenario has ended).
 */
@Slf4j
@Service
public class ProcessRcpBotDetailServiceImpl {

	private static final Pattern TEXT_PARAM_PATTERN = Pattern.compile("\\$\\{([^}]+)\\}");

	@Autowired
	private ProcessRcpApiClient processRcpApiClient;
	@Autowired
	private ApiSettingService apiSettingService;
	@Autowired
	private ObjectMapper objectMapper;

	private final RestTemplate restTemplate = new RestTemplate();

	/**
	 * INTENT : 시나리오 시작 노드
	 */
	public boolean processIntent(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		vbParam.setScenarioStatus(ScenarioStatusType.ING);
		return moveNextNode(node.getNextNode(), vbParam);
	}

	/**
	 * SLOT : 턴이 이 노드에서 시작되면 고객 발화가 답이다. 그 외(또는 빈 발화)에는 질의 후 대기
	 */
	public boolean processSlot(List<Map<String, Object>> getItems, BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam
								, BotProcessData botProcessData, String method, int i) {
		BotWorkRcpScenarioNodeOptionResult nodeOption = node.getNodeOption();
		if(i == 0 && StringUtils.hasText(vbParam.getTalkText())) {
			setParamValue(vbParam.ingScenario().getScenarioParam(), nodeOption.getParamName(), vbParam.getTalkText());
			return moveNextNode(node.getNextNode(), vbParam);
		}
		appendMent(botProcessData, nodeOption.getMent());
		botProcessData.setAction(StringUtils.hasText(nodeOption.getActionType()) ? nodeOption.getActionType() : CallActionType.STT.getValue());
		vbParam.setBeforeMent(nodeOption.getMent());
		return false;
	}

	/**
	 * SPLIT : 파라미터 값에 key 가 포함된 첫 분기의 노드로, 없으면 다음 노드로
	 */
	public boolean processSplit(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		BotWorkRcpScenarioParamData param = vbParam.ingScenario().getScenarioParam().get(node.getNodeOption().getParamName());
		String value = param == null ? "" : Objects.toString(param.getValue(), "");
		String nextNode = node.getNextNode();
		if(node.getNodeOption().getBranch() != null) {
			for(KeyValueVo branch : node.getNodeOption().getBranch()) {
				if(value.contains(branch.getKey())) {
					nextNode = branch.getValue();
					break;
				}
			}
		}
		return moveNextNode(nextNode, vbParam);
	}

	/**
	 * API : API 폼 조회 후 파라미터 치환, TableManager 헤더 설정, 호출 결과를 파라미터에 저장
	 */
	public boolean processApi(CinnamonCallRequest cinnamonCallRequest, BotWorkRcpScenarioResult node
								, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		Map<String, BotWorkRcpScenarioParamData> scenarioParam = vbParam.ingScenario().getScenarioParam();
		APINodeVo apiForm = processRcpApiClient.apiGetBotWorkRcpApiForm(node.getNodeOption().getRfSeq()).getResultData();
		apiForm.setURL(replaceTextParam(apiForm.getURL(), scenarioParam, true, false));
		apiForm.setBody(replaceTextParam(apiForm.getBody(), scenarioParam, false, true));
		try {
			apiSettingService.setTableManagerApiHeader(apiForm);
		}catch(GeneralSecurityException ex) {
			throw new IllegalStateException(ex);
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		apiForm.getHeader().forEach(header -> headers.set(header.getKey(), header.getValue()));
		log.info("API Node : {} {}", apiForm.getMethod(), apiForm.getURL());
		// The URL values are already encoded, so it goes as a URI and is not encoded again.
		String response = restTemplate.exchange(URI.create(apiForm.getURL()), HttpMethod.valueOf(apiForm.getMethod().toUpperCase())
												, new HttpEntity<>(apiForm.getBody(), headers), String.class).getBody();

		if(StringUtils.hasText(response) && apiForm.getResult() != null) {
			JsonNode responseNode;
			try {
				responseNode = objectMapper.readTree(response);
			}catch(Exception ex) {
				throw new IllegalStateException("API Node response is not JSON : " + response, ex);
			}
			// key : 응답 필드(a.b 는 하위 필드), value : 저장할 파라미터명
			for(KeyValueVo result : apiForm.getResult()) {
				JsonNode field = responseNode.at("/" + result.getKey().replace(".", "/"));
				setParamValue(scenarioParam, result.getValue(), field.isMissingNode() || field.isNull() ? "" : field.asText());
			}
		}
		return moveNextNode(node.getNextNode(), vbParam);
	}

	/**
	 * SPEAK : 멘트 추가, 음성파일과 동작(END, TRANSFER) 설정
	 */
	public boolean processSpeak(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		BotWorkRcpScenarioNodeOptionResult nodeOption = node.getNodeOption();
		appendMent(botProcessData, nodeOption.getMent());
		if(StringUtils.hasText(nodeOption.getVoiceFile())) {
			botProcessData.setAnnounceFilePath(nodeOption.getVoiceFile());
		}
		if(StringUtils.hasText(nodeOption.getActionType())) {
			botProcessData.setAction(nodeOption.getActionType());
			if(CallActionType.END.getValue().equals(nodeOption.getActionType())) {
				vbParam.setCallEndReason(CallEndReason.SCENARIO.getValue());
			}
		}
		vbParam.setBeforeMent(nodeOption.getMent());
		return moveNextNode(node.getNextNode(), vbParam);
	}

	/**
	 * FUNCTION : 멘트(식)를 치환한 값을 파라미터에 저장
	 */
	public boolean processFunction(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam) {
		Map<String, BotWorkRcpScenarioParamData> scenarioParam = vbParam.ingScenario().getScenarioParam();
		setParamValue(scenarioParam, node.getNodeOption().getParamName(), replaceTextParam(node.getNodeOption().getMent(), scenarioParam, false, false));
		return moveNextNode(node.getNextNode(), vbParam);
	}

	/**
	 * CALL : 연관 시나리오 진입
	 */
	public boolean processCall(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		// The parent moves on first, so it resumes after this node once the sub-scenario ends.
		moveNextNode(node.getNextNode(), vbParam);
		vbParam.setRelationScenario(processRcpApiClient.apiGetBotWorkRcpRelationScenario(node.getNodeOption().getIfMappingId()
				, vbParam.ingScenario().getScenarioSeq(), vbParam.getOprMngCode()).getResultData());
		startSubScenario(ScenarioStatusType.ING_RELATION, vbParam, botProcessData);
		return true;
	}

	/**
	 * COMMON : 공용 시나리오 진입
	 */
	public boolean processCommon(BotWorkRcpScenarioResult node, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		moveNextNode(node.getNextNode(), vbParam);
		String ifMappingId = processRcpApiClient.apiGetBotWorkRcpCommonNodeScenario(node.getNodeOption().getRfSeq()).getResultData();
		vbParam.setCommonScenario(processRcpApiClient.apiGetBotWorkRcpScenario(ifMappingId, vbParam.getOprMngCode()).getResultData());
		startSubScenario(ScenarioStatusType.ING_COMMON, vbParam, botProcessData);
		return true;
	}

	/**
	 * 텍스트의 ${파라미터명} 을 파라미터 값으로 치환한다. 없는 파라미터는 그대로 둔다.
	 */
	public String replaceTextParam(String text, Map<String, BotWorkRcpScenarioParamData> scenarioParam, boolean urlEncode, boolean jsonEscape) {
		if(text == null) {
			return "";
		}
		Matcher matcher = TEXT_PARAM_PATTERN.matcher(text);
		StringBuffer result = new StringBuffer();
		while(matcher.find()) {
			BotWorkRcpScenarioParamData param = scenarioParam.get(matcher.group(1));
			String value = matcher.group();
			if(param != null) {
				value = Objects.toString(param.getValue(), "");
				if(urlEncode) {
					value = URLEncoder.encode(value, StandardCharsets.UTF_8);
				}
				if(jsonEscape) {
					value = new String(JsonStringEncoder.getInstance().quoteAsString(value));
				}
			}
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * 파라미터 값 저장 (없는 파라미터는 새로 만든다)
	 */
	private void setParamValue(Map<String, BotWorkRcpScenarioParamData> scenarioParam, String paramName, String value) {
		scenarioParam.computeIfAbsent(paramName, key -> new BotWorkRcpScenarioParamData()).setValue(value);
	}

	/**
	 * 다음 노드로 이동한다. 다음 노드가 없으면 시나리오가 끝나므로 END 로 두고 false(턴 종료)를 돌려준다.
	 */
	private boolean moveNextNode(String nextNode, BotWorkScenarioInfoResponse vbParam) {
		vbParam.ingScenario().setIngNodeIndex(nextNode);
		if(!StringUtils.hasText(nextNode)) {
			vbParam.setScenarioStatus(ScenarioStatusType.END);
			return false;
		}
		return true;
	}

	private void appendMent(BotProcessData botProcessData, String ment) {
		if(!StringUtils.hasText(ment)) {
			return;
		}
		String announceMents = botProcessData.getAnnounceMents();
		botProcessData.setAnnounceMents(StringUtils.hasText(announceMents) ? announceMents + " " + ment : ment);
	}

	/**
	 * 하위(연관, 공용) 시나리오를 스택에 올리고 첫 INTENT 노드부터 진행한다.
	 */
	private void startSubScenario(ScenarioStatusType statusType, BotWorkScenarioInfoResponse vbParam, BotProcessData botProcessData) {
		// The ments so far belong to the parent, so its parameters are replaced before the switch.
		botProcessData.setAnnounceMents(replaceTextParam(botProcessData.getAnnounceMents(), vbParam.ingScenario().getScenarioParam(), false, false));
		vbParam.setBeforeMent(botProcessData.getAnnounceMents());
		vbParam.setScenarioStatus(statusType);
		vbParam.getScenarioStack().push(statusType);
		ProcessRcpBotServiceImpl.setStartNode(vbParam.ingScenario());
	}
}

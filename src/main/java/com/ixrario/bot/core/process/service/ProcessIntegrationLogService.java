package com.ixrario.bot.core.process.service;

import com.ixrario.bot.share.client.process.ProcessIntegrationLogApiClient;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.common.IntegrationLogRequest;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 연계(NLP 등) 로그 작성 및 연계 로그 모듈 전송
 */
@Slf4j
@Service
public class ProcessIntegrationLogService {

	@Autowired
	private ProcessIntegrationLogApiClient processIntegrationLogApiClient;

	/**
	 * 연계 로그 초기화 : 요청 정보와 연계 시작 시각을 담는다.
	 */
	public IntegrationLogRequest initIntegrationLog(CinnamonCallRequest cinnamonCallRequest, String ifType) {
		return IntegrationLogRequest.builder()
				.ifType(ifType)
				.callId(cinnamonCallRequest.getCallId())
				.token(cinnamonCallRequest.getToken())
				.transactionId(cinnamonCallRequest.getTransactionId())
				.oprMngCode(cinnamonCallRequest.getOprMngCode())
				.talkText(cinnamonCallRequest.getTalkText())
				.startTime(now())
				.build();
	}

	/**
	 * 연계 결과와 종료 시각을 담아 로그를 출력하고 연계 로그 모듈로 전송한다.
	 * A failing log post is only logged, so it never fails the call.
	 */
	public void printIntegrationLog(IntegrationLogRequest integrationLogRequest, int transactionSeq
									, String resultCode, String resultMsg, String url) {
		integrationLogRequest.setTransactionSeq(transactionSeq);
		integrationLogRequest.setResultCode(resultCode);
		integrationLogRequest.setResultMsg(resultMsg);
		integrationLogRequest.setUrl(url);
		integrationLogRequest.setEndTime(now());
		log.info("Integration Log : {}", integrationLogRequest);

		try {
			processIntegrationLogApiClient.insertIntegrationLog(integrationLogRequest);
		}catch(Exception ex) {
			log.error("Integration Log send fail : " + ex.getMessage());
		}
	}

	private String now() {
		return DateFormatUtils.ISO_8601_EXTENDED_DATETIME_FORMAT.format(new Date());
	}
}

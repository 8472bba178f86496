package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.nlp.NlpSendMessageRequest;
import com.ixrario.bot.share.vo.nlp.NlpSendMessageResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <pre>
 * 프로그램명 : ProcessUplusApiClient
 * 설명 : Uplus 비지니스 프로세스 처리를 위한 랩 인터페이스
 * </pre>
 */
@FeignClient(value = "cinnamonClient2", url = "http://localhost:8888")
public interface ProcessUplusApiClient {

    /** NLP 테스트 호출 API */
    @PostMapping(value = "/rms/nlptest")
    NlpSendMessageResponse apiGetNlp(@RequestBody NlpSendMessageRequest request);

}

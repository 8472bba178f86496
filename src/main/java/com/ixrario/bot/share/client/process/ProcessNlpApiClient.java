/*
 * Declares a Feign client whose base URL comes from the nlp-url property; both methods POST an
 * NlpSendMessageRequest as a JSON body and map the reply to different response types.
 */
package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.nlp.NlpEntityExtractResponse;
import com.ixrario.bot.share.vo.nlp.NlpSendMessageRequest;
import com.ixrario.bot.share.vo.nlp.NlpSendMessageResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <pre>
 * 프로그램명 : ProcessNlpApiClient
 * 설명 : NLP 호출을 위한 API 클라이언트
 * </pre>
 */
@FeignClient(value = "cinnamonClient3", url = "${nlp-url}")
public interface ProcessNlpApiClient {

    /** NLP 서비스 엔드포인트 호출 샘플 */
    @PostMapping(value = "/dialogService/sendMessage")
    NlpSendMessageResponse apiSendMessage(@RequestBody NlpSendMessageRequest request);

    /**
     * It takes the same request type as apiSendMessage, so one built request can be sent to either
     * path.
     */
    @PostMapping(value = "/dialogService/entityExtract")
    NlpEntityExtractResponse apiEntityExtract(@RequestBody NlpSendMessageRequest request);

}

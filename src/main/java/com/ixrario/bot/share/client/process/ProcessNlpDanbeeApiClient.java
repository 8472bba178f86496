package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.nlp.NlpDanbeeResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <pre>
 * 프로그램명 : ProcessNlpDanbeeApiClient
 * 설명 : Danbee NLP 호출을 위한 API 클라이언트
 * </pre>
 */
@FeignClient(value = "cinnamonClient4", url = "${nlp-danbee-url}")
public interface ProcessNlpDanbeeApiClient {

    /**
     * NLP 매칭호출
     */
    @GetMapping(value = "/{chatbotId}/userquery")
    ResponseEntity<NlpDanbeeResponse> apiSendMessage(@PathVariable String chatbotId, @RequestParam String query);


    /**
     * Entity Slot Filling API
     */
    @GetMapping(value = "/intent/param/slotfilling")
    ResponseEntity<String> apiEntityExtract(@RequestParam("intent_id") String intentId, @RequestParam String slot, @RequestParam String query);

}

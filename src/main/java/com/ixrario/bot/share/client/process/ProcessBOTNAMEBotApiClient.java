package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.standard.StandardBotSampleResponse;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <pre>
 * 프로그램명 : ProcessBOTNAMEBotApiClient
 * 설명 : 서비스 각각의 비지니스 프로세스 처리를 위한 랩 인터페이스
 * 본 인터페이스는 운영계측 처리용 연동 인터페이스를 정의한다.
 * 본 코드는 사용자(개발자)가 참조용으로 사용할 수 있도록 구성한 것으로 실제 Class로 사용하지 않는다.
 * </pre>
 */
public interface ProcessBOTNAMEBotApiClient {

    /** REST GET API 샘플 */
    @GetMapping(value = "/platform/api/bot/work/scenario")
    CinnamonResponse<List<StandardBotSampleResponse>> apiGetBotWorkScenario(@RequestParam("oprMngCode") String oprMngCode);

}

package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.common.IntegrationLogRequest;
import com.ixrario.bot.share.vo.common.IntegrationLogResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <pre>
 * 프로그램명 : ProcessIntegrationLogApiClient
 * 설명 : 연계 로그 모듈 호출 API 클라이언트
 * </pre>
 */
@FeignClient(value = "cinnamonIntegratonLog", url = "http://localhost:18080")
public interface ProcessIntegrationLogApiClient {

    /** 연계 로그 등록 API */
    @PostMapping(value = "/api/insertLog")
    IntegrationLogResponse insertIntegrationLog(@RequestBody IntegrationLogRequest request);

}

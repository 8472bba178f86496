package com.ixrario.bot.share.client;

import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.common.GetLicenseTokenRequest;
import com.ixrario.bot.share.vo.common.RemoveLicenseTokenRequest;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <pre>
 * 프로그램명 : StandardApiClient
 * 설명 : 라이센스 토큰 관련 API 클라이언트
 * </pre>
 */
@FeignClient(value = "standardApiClient", url = "${cinnamon-info.base-url}")
public interface StandardApiClient {

    /**
     * 라이센스 토큰 생성 API
     */
    @PostMapping(value = "${cinnamon-info.bot-token-uri}/allocate")
    CinnamonResponse<String> apiPostGetLicenseToken(@RequestBody GetLicenseTokenRequest request);

    /**
     * 라이센스 토큰 반환 API
     */
    @DeleteMapping(value = "${cinnamon-info.bot-token-uri}/unallocate")
    CinnamonResponse<Boolean> apiGetRemoveLicenseToken(@RequestBody RemoveLicenseTokenRequest request);

    /**
     * 라이센스 토큰 체크
     */
    @GetMapping(value = "${cinnamon-info.bot-token-uri}/check")
    CinnamonResponse<Boolean> apiGetCheckLicenseToken(@RequestParam String token, @RequestParam String oprMngCode);

}

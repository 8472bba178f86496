/*
 * Exposes a single JSON POST endpoint whose path includes the configured bot name, for processing
 * a call according to a scenario. The request envelope holding the call data goes unchanged to the
 * service bean registered as "mainBotService", and that bean's envelope goes back to the caller.
 * The controller keeps no per-request state, so all scenario logic and any error reporting come
 * from the service implementation or from Spring's exception handling.
 */
package com.ixrario.bot.core.standard.controller;

import com.ixrario.bot.core.standard.service.StandardBotService;
import com.ixrario.bot.share.client.process.ProcessUplusApiClient;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.common.CinnamonCallResponse;
import com.ixrario.bot.share.vo.common.CinnamonRequest;
import com.ixrario.bot.share.vo.common.CinnamonResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 프로그램명 : StandardBotController
 * 설명 : 시나리오에 의한 봇 처리를 수행하는 엔드포인트를 정의합니다.(공통)
 * </pre>
 */
@RestController
@Api(value = "StandardBotController", description = "콜 처리(공통) 관련 엔드포인트를 정의합니다.", tags = "StandardBotController")
public class StandardBotController {

    /** The Standard bot service. */
    @Autowired
    @Qualifier("mainBotService")
    private StandardBotService standardBotService;

    @Autowired
    private ProcessUplusApiClient processUplusApiClient;

    /**
     * 시나리오 기반 봇 (콜)처리 컨트롤러 메소드
     * Bot Call Request 객체를 파라미터로 받음 요청된 시나리오에 대한 응답 결과를 리턴 처리
     */
    @ApiOperation(value = "콜 처리 (공통) API", notes = "모든 콜(인입)에 대한 처리\nmainBotService의 구현체 로직을 호출하여 시나리오 기반 봇 로직처리를 수행한다. \n[홍길동]")
    @ApiImplicitParams({
            // This only documents the header in Swagger; the consumes setting on the mapping below
            // makes Spring reject non-JSON bodies with 415 before the method runs.
            @ApiImplicitParam(name = HttpHeaders.CONTENT_TYPE, value = MediaType.APPLICATION_JSON_VALUE, paramType = "header")
    })
    @RequestMapping(value = "/bot/${bot-info.botname}/standard/process", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<CinnamonResponse<CinnamonCallResponse>> processCall(@RequestBody CinnamonRequest<CinnamonCallRequest> cinnamonRequest) {

        // The qualifier decides which StandardBotService implementation handles the call; whatever
        // it returns, including null, is passed on untouched.
        CinnamonResponse<CinnamonCallResponse> cinnamonResponse = standardBotService.processBot(cinnamonRequest);

        // HTTP status is always 200 here, so callers must read the outcome from the response
        // envelope rather than the status code.
        return ResponseEntity.ok(cinnamonResponse);
    }

}

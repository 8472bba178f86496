package com.ixrario.bot.core.standard.service;

import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.common.CinnamonCallResponse;
import com.ixrario.bot.share.vo.common.CinnamonRequest;
import com.ixrario.bot.share.vo.common.CinnamonResponse;

/**
 * <pre>
 * 프로그램명 : StandardBotService
 * 설명 : 시나리오 기반 봇 처리 서비스
 * </pre>
 */
public interface StandardBotService {

    /**
     * Process bot cinnamon response.
     *
     * @param cinnamonCallRequest the cinnamon call request
     * @return the cinnamon response
     */
    CinnamonResponse<CinnamonCallResponse> processBot(CinnamonRequest<CinnamonCallRequest> cinnamonCallRequest);

}

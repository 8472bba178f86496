package com.ixrario.bot.share.vo.process;

/**
 * 콜처리 결과 요청 (only named by API client methods that nothing calls yet)
 */
public class BotWorkRcpInfoRequest {
}

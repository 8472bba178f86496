package com.ixrario.bot.share.vo.process;

/**
 * 콜작업 처리 이력 요청 (only named by API client methods that nothing calls yet)
 */
public class BotWorkRcpProcHistoryRequest {
}

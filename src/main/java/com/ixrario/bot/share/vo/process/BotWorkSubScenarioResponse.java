package com.ixrario.bot.share.vo.process;

/**
 * 하위 시나리오 결과 (only named by API client methods that nothing calls yet)
 */
public class BotWorkSubScenarioResponse {
}

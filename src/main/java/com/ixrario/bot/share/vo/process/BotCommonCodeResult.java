package com.ixrario.bot.share.vo.process;

/**
 * 공통 코드 결과 (only named by API client methods that nothing calls yet)
 */
public class BotCommonCodeResult {
}

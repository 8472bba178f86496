package com.ixrario.bot.share.vo.process;

/**
 * 기타주소 분류 결과 (only named by API client methods that nothing calls yet)
 */
public class BotWorkAddressEtctobuildResponse {
}

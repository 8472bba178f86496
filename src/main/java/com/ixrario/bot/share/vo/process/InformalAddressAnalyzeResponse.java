package com.ixrario.bot.share.vo.process;

/**
 * 주소 분석 결과 (only named by API client methods that nothing calls yet)
 */
public class InformalAddressAnalyzeResponse {
}

package com.ixrario.bot.share.vo.common;

/**
 * 공통 요청 VO (the base of InformalNumeralDateRequest; it holds no fields of its own)
 */
public class CommonRequestVO {
}

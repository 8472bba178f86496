package com.ixrario.bot.share.vo.legacy;

/**
 * 레거시 인사기능 API 를 사용하기 위한 요청 Dto
 * : 레거시로 부터 필요한 데이터를 요청하는 데 사용합니다.
 */
public class CallGreetingRequest {
}

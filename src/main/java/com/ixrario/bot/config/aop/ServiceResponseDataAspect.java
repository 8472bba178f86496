/*
 * Wraps each method returning ResponseEntity in any class under com.ixrario.bot.core whose name
 * ends in Controller, filling default values into CinnamonResponse bodies after the method
 * returns. Bodies of any other type pass through untouched.
 */
package com.ixrario.bot.config.aop;

import com.ixrario.bot.share.vo.common.CinnamonResponse;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Aspect
@Component
public class ServiceResponseDataAspect {

    @Around("execution(org.springframework.http.ResponseEntity com.ixrario.bot.core..*Controller.*(..))")
    public Object postServiceCommonResponse(ProceedingJoinPoint joinPoint) throws Throwable {
        // Exceptions from the controller propagate out before any defaults are applied, so error
        // responses must set their own time and code.
        Object result = joinPoint.proceed();

        ResponseEntity<Object> response = (ResponseEntity<Object>)result;
        Object body = response.getBody();

        if(body instanceof CinnamonResponse) {
            CinnamonResponse<?> cinnamonResponse = (CinnamonResponse<?>) body;

            if(StringUtils.isEmpty(cinnamonResponse.getResponseTime())) {
                cinnamonResponse.setResponseTime(DateFormatUtils.ISO_8601_EXTENDED_DATETIME_FORMAT.format(new Date()));
            }

            // A code of 0 is treated as unset, so a body built without an explicit code is
            // reported as 200.
            if(cinnamonResponse.getResponseCode() == 0) {
                cinnamonResponse.setResponseCode(HttpStatus.OK.value());
            }
        }

        return result;
    }
}

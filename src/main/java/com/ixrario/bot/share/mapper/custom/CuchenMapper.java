/*
 * Declares the database operations for consultation scheduling, inspection reservation, visit-plan
 * and center lookups, and a message request keyed by a psid string. MyBatis builds the
 * implementation, running the statement bound to each method with its argument as the parameter;
 * rows come back as maps, a list for visit plans and one map for center info.
 */
package com.ixrario.bot.share.mapper.custom;

import com.ixrario.bot.share.vo.cuchen.CuchenCenterRequest;
import com.ixrario.bot.share.vo.cuchen.CuchenReservationServiceRequest;
import com.ixrario.bot.share.vo.cuchen.CuchenSaveScheduleRequest;
import com.ixrario.bot.share.vo.cuchen.CuchenVisitRequest;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Both annotations let Spring inject the generated proxy wherever this interface is required.
 */
@Repository
@Mapper
public interface CuchenMapper {

    /**
     * 상담예약 정보저장
     */
    void saveSchedule(CuchenSaveScheduleRequest cuchenSaveScheduleRequest);

    /**
     * 점검 예약
     */
    void serviceReservation(CuchenReservationServiceRequest cuchenReservationServiceRequest);

    /**
     * 방문 일정 가져오기
     */
    List<Map<String, Object>> getVisitPlan(CuchenVisitRequest cuchenVisitRequest);

    /**
     * 센터 정보 가져오기
     */
    Map<String, Object> getCenterInfo(CuchenCenterRequest cuchenCenterRequest);

    /**
     * 카카오 메시지 요청
     */
    void sendKakao(String psid);
}

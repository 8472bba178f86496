package com.ixrario.bot.share.client.process;

import com.ixrario.bot.share.vo.call.ScenarioBreakNodeParameter;
import com.ixrario.bot.share.vo.common.CinnamonRequest;
import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.process.APINodeVo;
import com.ixrario.bot.share.vo.process.BotCommonCodeRequest;
import com.ixrario.bot.share.vo.process.BotCommonCodeResult;
import com.ixrario.bot.share.vo.process.BotCommonInitDataResponse;
import com.ixrario.bot.share.vo.process.BotWorkAddressEtctobuildResponse;
import com.ixrario.bot.share.vo.process.BotWorkRcpFixedScenarioVO;
import com.ixrario.bot.share.vo.process.BotWorkRcpInfoDetailRequest;
import com.ixrario.bot.share.vo.process.BotWorkRcpInfoNParameter;
import com.ixrario.bot.share.vo.process.BotWorkRcpInfoRequest;
import com.ixrario.bot.share.vo.process.BotWorkRcpProcHistoryRequest;
import com.ixrario.bot.share.vo.process.BotWorkRcpResultParameter;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioParamResult;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;
import com.ixrario.bot.share.vo.process.BotWorkSubScenarioRequest;
import com.ixrario.bot.share.vo.process.BotWorkSubScenarioResponse;
import com.ixrario.bot.share.vo.process.BotWorkUserLogIntentRequest;
import com.ixrario.bot.share.vo.process.InformalAddressAnalyzeRequest;
import com.ixrario.bot.share.vo.process.InformalAddressAnalyzeResponse;
import com.ixrario.bot.share.vo.process.InformalAddressResultRequest;
import com.ixrario.bot.share.vo.process.InformalAddressSearchRequest;
import com.ixrario.bot.share.vo.process.InformalAddressSearchResponse;
import com.ixrario.bot.share.vo.process.InformalNumeralDateResponse;
import com.ixrario.bot.share.vo.process.InformalNumeralTelnoResponse;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <pre>
 * 프로그램명 : ProcessRcpApiClient
 * 설명 : 서비스 각각의 비지니스 프로세스 처리를 위한 랩 인터페이스
 * 본 인터페이스는 운영계측 처리용 연동 인터페이스를 정의한다.
 * </pre>
 */
@FeignClient(value = "cinnamonClient", url = "${cinnamon-info.base-url}")
public interface ProcessRcpApiClient {

    /**
     * 콜 이력 상태값 변경 API
     */
    @GetMapping(value = "/platform/api/bot/work/rcp/updateRcpStatus")
    CinnamonResponse<Integer> apiGetUpdateRcpStatus(@RequestParam String rcpNo, @RequestParam String callStatus, @RequestParam String oprMngCode, @RequestParam int callBotVersion, @RequestParam String ctiCallId);

    /**
     * 콜 이력 상세 조회 API
     */
    @GetMapping(value = "/platform/api/bot/work/rcp/getRcpInfoDetail")
    CinnamonResponse<List<Map<String, String>>> apiGetRcpInfoDetail(@RequestParam String oprMngCode, @RequestParam String rcpNo);

    /**
     * 콜 종료여부 체크 API
     */
    @GetMapping(value = "/platform/api/bot/work/rcp/EndScen")
    CinnamonResponse<Boolean> apiGetEndScen(@RequestParam String rcpNo, @RequestParam String ctiCallId, @RequestParam int callBotVersion);

    /**
     * 하위 시나리오 정보 요청
     */
    @PostMapping(value = "/platform/api/work/scenario/subScenario")
    CinnamonResponse<BotWorkSubScenarioResponse> apiGetBotSubScenario(@RequestBody BotWorkSubScenarioRequest request);

    /** [봇 공통] 초기화 후 데이터 취합을 위한 조회 API */
    @GetMapping(value = "/platform/api/bot/common/init/data")
    CinnamonResponse<BotCommonInitDataResponse> apiGetBotCommonInitData(@RequestParam("oprMngCode") String oprMngCode);

    /** [시나리오] 시나리오 단계별 상세정보 조회 API */
    @GetMapping(value = "/platform/api/bot/work/scenario/detail")
    CinnamonResponse<BotWorkScenarioInfoResponse> apiGetBotWorkScenarioDetail(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("rowNum") int rowNum);

    /** [멘트관리] 멘트코드에 해당하는 멘트 내용 조회 API */
    @GetMapping(value = "/platform/api/bot/common/ment/announce")
    CinnamonResponse<String> apiGetCommonMentAnnounce(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("mentCode") String mentCode);

    /** [콜이력] 콜처리 결과 전송 API */
    @PostMapping(value = "/platform/api/bot/work/rcp/info")
    CinnamonResponse<String> apiPostBotWorkRcpInfo(@RequestBody BotWorkRcpInfoRequest request);

    /** [콜이력] 콜작업 처리 이력 전송 API */
    @PostMapping(value = "/platform/api/bot/work/rcp/prochistory")
    CinnamonResponse<String> apiPostBotWorkRcpProchistory(@RequestBody BotWorkRcpProcHistoryRequest request);

    /** [전화번호항목] 음성전화번호 변환 관련 API */
    @GetMapping(value = "/platform/api/bot/work/rcp/telno")
    CinnamonResponse<String> apiGetBotWorkRcpTelNo(@RequestParam("requestParameter") String requestParameter);

    /** [콜이력] 콜처리 상세 정보 전송 API */
    @PostMapping(value = "/platform/api/bot/work/rcp/detail")
    CinnamonResponse<Boolean> apiPostBotWorkRcpDetail(@RequestBody BotWorkRcpInfoDetailRequest request);

    /** [구어체변환] 콜 처리 도중 사용자 답변 확인을 위한 텍스트 구어체 변환 API */
    @GetMapping(value = "/platform/api/informal/synonym/confirm")
    CinnamonResponse<String> apiGetInformalSynonymConfirm(@RequestParam("requestParameter") String requestParameter);

    /** [구어체변환] 사용자 답변 긍정/부정여부 판단 변환 요청 API */
    @GetMapping(value = "/platform/api/informal/synonym/yseorno")
    CinnamonResponse<String> apiGetInformalSynonymYesOrNo(@RequestParam("requestParameter") String requestParameter);

    /** [멘트관리] 블라킹멘트 패턴 조회 **/
    @GetMapping(value = "/platform/api/bot/work/rcp/blocking")
    CinnamonResponse<String> apiGetBotWorkRcpMentBlocking(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("token") String token);

    /** [구어체변환] 발화보정을 위한 날짜 변환 요청 */
    @GetMapping(value = "/platform/api/informal/numeral/Date")
    CinnamonResponse<InformalNumeralDateResponse> apiGetInformalNumeralDate(@RequestParam("talkText") String talkText, @RequestParam("processType") String processType, @RequestParam("formatType") String formatType);

    /** [용품정보] 발화 텍스트에 해당하는 취급용품명 리턴 */
    @GetMapping(value = "/platform/api/bot/work/rcp/product")
    CinnamonResponse<String> apiGetBotWorkRcpProduct(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("talkText") String talkText, @RequestParam("synmType") String synmType);

    /** [전화번호항목] 음성인식 + DTMF에 의한 전화번호 보정 수행 */
    @GetMapping(value = "/platform/api/informal/numeral/telno")
    CinnamonResponse<InformalNumeralTelnoResponse> apiGetInformalNumeralTelNo(@RequestParam("dtmfText") String dtmfText, @RequestParam("initTelNo") String initTelNo);

    /** [구어체변환] 한글숫자를 아라비아 숫자로 변환된 결과 리턴 */
    @GetMapping(value = "/platform/api/informal/numeral/chartonum")
    CinnamonResponse<String> apiGetInformalNumeralCharToNum(@RequestParam("requestParameter") String requestParameter);

    /** [구어체변환] 자연어 문장 정제 결과 리턴 */
    @PostMapping(value = "/platform/api/informal/natural/cleansing")
    CinnamonResponse<String> apiPostInformalNaturalCleansing(@RequestBody CinnamonRequest<String> cinnamonRequest);

    /** [주소항목] 주소 구어체변환, 불용어제거, 등급별 문장분리 수행 */
    @PostMapping(value = "/platform/api/informal/address/analyze")
    CinnamonResponse<InformalAddressAnalyzeResponse> apiPostInformalAddressAnalyze(@RequestBody InformalAddressAnalyzeRequest request);

    /** [주소항목] 등급별 주소 사전 검색 수행 **/
    @PostMapping(value = "/platform/api/informal/address/preSearch")
    CinnamonResponse<InformalAddressSearchRequest> apiPostInformalAddressPreSearch(@RequestBody InformalAddressSearchRequest request);

    /** [주소항목] 등급별 주소 검색 수행 및 TopN 추출 **/
    @PostMapping(value = "/platform/api/informal/address/search")
    CinnamonResponse<InformalAddressSearchResponse> apiPostInformalAddressSearch(@RequestBody InformalAddressSearchRequest request);

    /** [봇 공통] 마지막 대화 처리 결과 조회 API */
    @GetMapping(value = "/platform/api/bot/common/talk/lastresult")
    CinnamonResponse<String> apiGetBotCommonTalkLastresult(@RequestParam("requestParameter") String requestParameter);

    /** [봇 공통] 대화 처리 결과 전송 API */
    @PostMapping(value = "/platform/api/bot/common/talk/result")
    CinnamonResponse<Boolean> apiPostBotCommonTalkResult(@RequestBody InformalAddressResultRequest request);

    /** [주소항목] 건물관리번호 정보 리턴 */
    @PostMapping(value = "/platform/api/informal/address/search/buildManageNo")
    Map<String,String> apiPostInformalAddressSearch(@RequestBody String jsonString);

    /** [기타주소 처리] 입력받은 기타주소 문장성분별 분류 수행 */
    @PostMapping(value = "/platform/api/bot/work/address/etctobuild")
    CinnamonResponse<BotWorkAddressEtctobuildResponse> apiPostBotWorkAddressEtctobuild(@RequestBody InformalAddressSearchRequest request);

    /** [주소항목] 마지막 주소 처리 단계 정보 조회 **/
    @GetMapping(value = "/platform/api/bot/work/address/laststatus")
    CinnamonResponse<String> apiGetBotWorkAddressLastStatus(@RequestParam("requestParameter") String requestParameter);

    /** [주소항목] 주소처리 실패 결과조회 **/
    @GetMapping(value = "/platform/api/bot/work/address/lastfail")
    CinnamonResponse<String> apiGetBotWorkAddressLastFailResult(@RequestParam("requestParameter") String requestParameter);

    /** [성공멘트 지정] 콜 처리가 성공적인 종료된 경우, 멘트코드-단어 조회 API */
    @PostMapping(value = "/platform/api/bot/common/talk/successconfirmdata")
    CinnamonResponse<List<Map>> apiPostBotCommonTalkSuccessConfirmData(@RequestBody BotWorkRcpProcHistoryRequest request);

    /** [전체 공통항목 조회] API */
    @PostMapping(value = "/platform/api/bot/common/code")
    CinnamonResponse<List<BotCommonCodeResult>> apiPostBotCommonCode(@RequestBody BotCommonCodeRequest request);

    /** [이전단계 시나리오 처리 정보 조회 API] */
    @GetMapping(value = "/platform/api/bot/work/rcp/prestepinfo")
    CinnamonResponse<BotWorkScenarioInfoResponse> apiGetBotWorkRcpPreStepInfo(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("scenVersion") int scenVersion, @RequestParam("rowNum") int rowNum);

    /**
     * [변경접수] 변경접수 처리결과 등록 API
     */
    @GetMapping(value = "/platform/api/bot/work/rcp/changercpresult")
    CinnamonResponse<Boolean> apiGetBotWorkRcpChangeRcpResult(@RequestParam("rcpNo") String rcpNo, @RequestParam("oprMngCode") String oprMngCode);

    /** [멀티시나리오] 전체 시나리오 조회 API */
    @GetMapping(value = "/platform/api/bot/work/rcp/scenario")
    CinnamonResponse<BotWorkRcpScenarioData> apiGetBotWorkRcpScenario(@RequestParam("ifMappingId") String ifMappingId, @RequestParam("oprMngCode") String oprMngCode);

    /** [멀티시나리오] 연관 시나리오 조회 API */
    @GetMapping(value = "/platform/api/bot/work/rcp/relationScenario")
    CinnamonResponse<BotWorkRcpScenarioData> apiGetBotWorkRcpRelationScenario(@RequestParam("ifMappingId") long ifMappingId, @RequestParam("sceanarioSeq") long scenarioSeq, @RequestParam("oprMngCode") String oprMngCode);

    /** [멀티시나리오] 테스트 시나리오 조회 API */
    @GetMapping(value = "/platform/api/bot/work/rcp/testScenario")
    CinnamonResponse<BotWorkRcpScenarioData> apiGetBotWorkRcpTestScenario(@RequestParam("columnCode") long columnCode, @RequestParam("tableCode") long tableCode, @RequestParam("rfSeq") long rfSeq);

    /**
     * [대화관리] 긴 텍스트 조회 API
     *
     **/
    @GetMapping(value = "/platform/api/bot/work/rcp/longText")
    CinnamonResponse<String> apiGetBotWorkRcpLongText(@RequestParam("columnCode") long columnCode, @RequestParam("tableCode") long tableCode, @RequestParam("rfSeq") long rfSeq);

    /**
     * [API 노드] API 폼 조회 API
     *
     */
    @GetMapping(value = "/platform/api/bot/work/rcp/apiform")
    CinnamonResponse<APINodeVo> apiGetBotWorkRcpApiForm(@RequestParam("rfSeq") long rfSeq);

    /**
     * [기타] 공용노드 조회 API
     *
     **/
    @GetMapping(value = "/platform/api/bot/work/rcp/commonNodeScenario")
    CinnamonResponse<String> apiGetBotWorkRcpCommonNodeScenario(@RequestParam("rfSeq") long rfSeq);

    /**
     * [멀티시나리오] NLP 처리 결과 전달 및 시나리오 파라미터 조회 API
     *
     **/
    @PostMapping(value = "/platform/api/call/nlp/result")
    CinnamonResponse<List<BotWorkRcpScenarioParamResult>> apiPostCallNlpResult(@RequestBody BotWorkUserLogIntentRequest param);

    /**
     * [멀티시나리오] 고정 시나리오 중지 노드에 대한 처리 정보 전송 API
     **/
    @PostMapping(value = "/platform/api/call/fixedScenarioBreakNode/create")
    void apiPostApiFixedScenarioBreakNode(@RequestBody ScenarioBreakNodeParameter param);

    /**
     * [멀티시나리오] 시나리오 중지 노드에 대한 처리 정보 전송 API
     **/
    @PostMapping(value = "/platform/api/call/scenarioBreakNode/create")
    void apiPostApiCreateScenarioBreakNode(@RequestBody ScenarioBreakNodeParameter param);

    /**
     * [멀티시나리오] 다건 콜처리 정보 전송 API
     **/
    @PostMapping(value = "/platform/api/bot/work/rcp/infoN")
    CinnamonResponse<Integer> apiPostBotWorkRcpInfoN(@RequestBody BotWorkRcpInfoNParameter param);

    /**
     * [시나리오] 시나리오 제목 정보 조회
     **/
    @GetMapping(value = "/platform/api/bot/work/rcp/title")
    CinnamonResponse<List<Map<String,String>>> apiGetBotWorkRcpTitle(@RequestParam("oprMngCode") String oprMngCode, @RequestParam("scenarioSeq") long scenarioSeq);

    /**
     * 콜처리 결과 정보 조회 API
     *
     **/
    @GetMapping(value = "/platform/api/bot/work/rcp/results")
    CinnamonResponse<List<BotWorkRcpResultParameter>> apiGetBotWorkRcpResults(@RequestParam("token") String token);

    /**
     * 콜처리 결과 정보 신규등록 API
     *
     **/
    @PostMapping(value = "/platform/api/bot/work/rcp/result/insert")
    CinnamonResponse<Boolean> apiPostBotWorkRcpResultInsert(@RequestBody BotWorkRcpResultParameter param);

    /**
     * 콜처리 결과 정보 업데이트 API
     *
     **/
    @PostMapping(value = "/platform/api/bot/work/rcp/result/update")
    CinnamonResponse<Boolean> apiPostBotWorkRcpResultUpdate(@RequestBody BotWorkRcpResultParameter param);

    /**
     * [멀티시나리오] 고정시나리오의 Call Bot 서비스 처리에 필요한 기준정보 조회 API
     *
     **/
    @GetMapping(value = "/platform/api/bot/work/rcp/fixed/scenario/info")
    CinnamonResponse<BotWorkRcpFixedScenarioVO> apiGetBotWorkRcpFixedScenarioInfo(@RequestParam("oprMngCode") String oprMngCode);

}

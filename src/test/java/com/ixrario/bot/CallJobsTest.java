/*
 * Posts whole call turns to the standard process endpoint through MockMvc, with the full Spring
 * context. Each test stubs the platform, NLP and logging clients, then calls turn() in order.
 * Every turn sends the previous answer's callRcpInfo back as vbParam, so the scenario stack, the
 * current node and the retry counters live in that JSON between requests. The outgoing table
 * manager call is caught by a MockRestServiceServer bound to the detail service's RestTemplate.
 * The static builders at the end are also imported by the service unit tests.
 */
package com.ixrario.bot;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ixrario.bot.core.process.service.impl.ProcessRcpBotDetailServiceImpl;
import com.ixrario.bot.share.client.process.ProcessIntegrationLogApiClient;
import com.ixrario.bot.share.client.process.ProcessNlpDanbeeApiClient;
import com.ixrario.bot.share.client.process.ProcessRcpApiClient;
import com.ixrario.bot.share.vo.call.ScenarioBreakNodeParameter;
import com.ixrario.bot.share.vo.common.CinnamonResponse;
import com.ixrario.bot.share.vo.common.IntegrationLogRequest;
import com.ixrario.bot.share.vo.nlp.NlpDanbeeResponse;
import com.ixrario.bot.share.vo.process.APINodeVo;
import com.ixrario.bot.share.vo.process.BotCommonInitDataResponse;
import com.ixrario.bot.share.vo.process.BotWorkRcpFixedScenarioVO;
import com.ixrario.bot.share.vo.process.BotWorkRcpResultParameter;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioNodeOptionResult;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioParamData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioResult;
import com.ixrario.bot.share.vo.process.BotWorkUserLogIntentRequest;
import com.ixrario.bot.share.vo.process.KeyValueVo;

import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * Each job of the service, played through the HTTP endpoint as a gateway plays a call. Only the
 * Feign clients (outside servers) are mocks.
 */
@SpringBootTest
@AutoConfigureMockMvc
public class CallJobsTest {

    /**
     * Greeting text returned by the stubbed init data; INIT announcements are compared against it.
     */
    private static final String GREETING = "안녕하세요.";
    /**
     * Fallback text from the stubbed init data; every failed inference is expected to announce it.
     */
    private static final String FALLBACK = "다시 말씀해 주세요.";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private ObjectMapper objectMapper;
    /**
     * Real service bean, used only to reach its private restTemplate field so the API node's
     * outgoing call can be intercepted.
     */
    @Autowired
    private ProcessRcpBotDetailServiceImpl detailService;

    /**
     * The mocks replace the beans in the context; unstubbed methods return null, so an utterance
     * with no intent() stub gets no NLP answer.
     */
    @MockBean
    private ProcessRcpApiClient rcpApi;
    @MockBean
    private ProcessNlpDanbeeApiClient danbeeApi;
    @MockBean
    private ProcessIntegrationLogApiClient integrationLogApi;

    /**
     * Last callRcpInfo seen; null before the first turn, so the first request carries neither
     * vbParam nor fallbackMsg.
     */
    private JsonNode vbParam;
    /**
     * Sent as talkSeqNo and post-incremented, so INIT is turn 0 and the first utterance turn 1;
     * the recTalkSeq values of the saved results come from it.
     */
    private int talkSeq;

    /**
     * The state every test starts from: operator OPR1, NLP mapping chatbot-1, standard score 0.5,
     * no fixed scenario and no title parameters.
     */
    @BeforeEach
    void platform() {
        // The init data's ifMappingId becomes vbParam's nlpMappingId, and its standardScore is the
        // bar an inference score must pass.
        when(rcpApi.apiGetBotCommonInitData("OPR1")).thenReturn(ok(BotCommonInitDataResponse.builder()
                .greetingMsg(GREETING).greetingVoiceFile("/greeting.wav").fallbackMsg(FALLBACK)
                .ifMappingId("chatbot-1").standardScore(0.5).build()));
        // Tests that need a fixed scenario restub this with Y; Mockito's later stub wins.
        when(rcpApi.apiGetBotWorkRcpFixedScenarioInfo("OPR1")).thenReturn(ok(BotWorkRcpFixedScenarioVO.builder().fixedScenarioYn("N").build()));
        // Any operator and scenario seq gets an empty title list, unless a test stubs a specific
        // pair.
        when(rcpApi.apiGetBotWorkRcpTitle(anyString(), anyLong())).thenReturn(ok(Collections.emptyList()));
    }

    @Test
    void initGreetsAndWaitsForSpeech() throws Exception {
        // INIT alone answers with the greeting text and file and waits for speech with action STT.
        JsonNode answer = turn("INIT", "");

        // The outer responseCode and resultData's resultCode are separate codes; on success both
        // are 200.
        assertThat(answer.get("responseCode").asInt()).isEqualTo(200);
        assertThat(answer.at("/resultData/resultCode").asInt()).isEqualTo(200);
        assertThat(answer.get("responseTime").asText()).isNotBlank();
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("STT");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo(GREETING);
        assertThat(answer.at("/resultData/announceFilePath").asText()).isEqualTo("/greeting.wav");
        assertThat(vbParam.get("scenarioStatus").asText()).isEqualTo("INIT");
        assertThat(vbParam.get("nlpMappingId").asText()).isEqualTo("chatbot-1");
    }

    @Test
    void initPlaysTheFixedScenarioAfterTheGreeting() throws Exception {
        // With fixed scenario Y, INIT fetches the scenario by the fixed ifMappingId and plays it
        // in the same turn.
        when(rcpApi.apiGetBotWorkRcpFixedScenarioInfo("OPR1")).thenReturn(ok(BotWorkRcpFixedScenarioVO.builder().fixedScenarioYn("Y").ifMappingId("INT_NOTICE").build()));
        when(rcpApi.apiGetBotWorkRcpScenario("INT_NOTICE", "OPR1")).thenAnswer(i -> ok(scenario(300,
                node("F1", "INTENT", "F2", opt()),
                node("F2", "SLOT", "F3", opt().paramName("notify").ment("알려드릴까요?")))));

        JsonNode answer = turn("INIT", "");

        // The slot's question is appended to the greeting after one space, and the file path stays
        // the greeting's because the slot sets no voice file.
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo(GREETING + " 알려드릴까요?");
        assertThat(answer.at("/resultData/announceFilePath").asText()).isEqualTo("/greeting.wav");
        assertThat(vbParam.get("fixedScenarioFlag").asBoolean()).isTrue();
        // Starting the fixed scenario posts exactly one break-node record; starting a test
        // scenario does the same.
        verify(rcpApi).apiPostApiFixedScenarioBreakNode(any(ScenarioBreakNodeParameter.class));
    }

    @Test
    void inferredIntentPlaysItsScenarioAndIsLogged() throws Exception {
        // Score 0.9 is above the 0.5 standard score, so the intent is accepted.
        intent("예약할게요", "INT_RESERVE", 0.9);
        // thenAnswer builds a fresh scenario on each fetch, so no scenario object is shared
        // between fetches.
        when(rcpApi.apiGetBotWorkRcpScenario("INT_RESERVE", "OPR1")).thenAnswer(i -> reservation());

        turn("INIT", "");
        JsonNode answer = turn("STT", "예약할게요");

        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("성함을 말씀해 주세요.");
        assertThat(answer.at("/resultData/ifMappingId").asText()).isEqualTo("INT_RESERVE");
        // The scenario stopped at the N2 slot to wait for the name, so it stays ING with N2 as the
        // current node.
        assertThat(vbParam.get("scenarioStatus").asText()).isEqualTo("ING");
        assertThat(vbParam.at("/defualtScenario/ingNodeIndex").asText()).isEqualTo("N2");

        // Exactly one NLP-result log for the utterance, coded INTENT_SUCCESS and carrying the
        // reservation scenario's seq 100.
        ArgumentCaptor<BotWorkUserLogIntentRequest> intentLog = ArgumentCaptor.forClass(BotWorkUserLogIntentRequest.class);
        verify(rcpApi).apiPostCallNlpResult(intentLog.capture());
        assertThat(intentLog.getValue().getIntentResultCode()).isEqualTo("INTENT_SUCCESS");
        assertThat(intentLog.getValue().getScenarioSeq()).isEqualTo(100L);

        // The integration log records the NLP call itself under type NLP, with its end time
        // filled.
        ArgumentCaptor<IntegrationLogRequest> integrationLog = ArgumentCaptor.forClass(IntegrationLogRequest.class);
        verify(integrationLogApi).insertIntegrationLog(integrationLog.capture());
        assertThat(integrationLog.getValue().getIfType()).isEqualTo("NLP");
        assertThat(integrationLog.getValue().getIntentId()).isEqualTo("INT_RESERVE");
        assertThat(integrationLog.getValue().getEndTime()).isNotBlank();
    }

    @Test
    void scenarioGoesOnAcrossTurnsSavesResultsAndReturnsToInference() throws Exception {
        intent("예약할게요", "INT_RESERVE", 0.9);
        when(rcpApi.apiGetBotWorkRcpScenario("INT_RESERVE", "OPR1")).thenAnswer(i -> reservation());
        // Form of API node N5: the name goes into the query and the JSON body. The header list
        // starts empty and changeable, so the table manager headers can be added. The response
        // field reservation.no is mapped to the parameter no.
        when(rcpApi.apiGetBotWorkRcpApiForm(31)).thenAnswer(i -> ok(APINodeVo.builder()
                .URL("http://tm.local/partner/P1/mall/M1/reservations?name=${name}").method("post")
                .header(new ArrayList<>()).body("{\"name\":\"${name}\"}")
                .result(List.of(KeyValueVo.builder().key("reservation.no").value("no").build())).build()));
        // Title parameters of scenario 100: name with its display name, which the inserted result
        // row must carry.
        Map<String, String> title = Map.of("parameterId", "name", "parameterName", "이름");
        when(rcpApi.apiGetBotWorkRcpTitle("OPR1", 100)).thenReturn(ok(List.of(title)));
        // Result master seq 7, expected as masterSeq of the inserted row.
        when(rcpApi.apiPostBotWorkRcpInfoN(any())).thenReturn(ok(7));
        // Consecutive answers, the last one repeating: no rows at first, then the name row still
        // blank, then the name filled and the phone row blank. Seq 1 and 2 are the rows the
        // updates must target.
        when(rcpApi.apiGetBotWorkRcpResults(anyString())).thenReturn(ok(Collections.emptyList()),
                ok(List.of(BotWorkRcpResultParameter.builder().seq(1).parameterId("name").rcpResult("").build())),
                ok(List.of(BotWorkRcpResultParameter.builder().seq(1).parameterId("name").rcpResult("홍 길동").build(),
                        BotWorkRcpResultParameter.builder().seq(2).parameterId("phone").rcpResult("").build())));

        // Binds to the detail service's own RestTemplate, so the API node's call is answered here
        // and never leaves the test.
        MockRestServiceServer tableManager = MockRestServiceServer.bindTo(
                (RestTemplate) ReflectionTestUtils.getField(detailService, "restTemplate")).build();
        // The query value is form-encoded in UTF-8, with the space becoming +, while the JSON body
        // keeps the name as spoken.
        tableManager.expect(requestTo("http://tm.local/partner/P1/mall/M1/reservations?name=%ED%99%8D+%EA%B8%B8%EB%8F%99"))
                .andExpect(method(HttpMethod.POST))
                .andExpect(content().json("{\"name\":\"홍 길동\"}"))
                .andExpect(request -> {
                    // The signature must be the HMAC of partner P1, mall M1 and the timestamp sent
                    // in the same request; partner and mall are read from the URL path.
                    String timestamp = request.getHeaders().getFirst("x-tm-apigw-timestamp");
                    assertThat(request.getHeaders().getFirst("x-tm-apigw-signature")).isEqualTo(tableManagerSignature("P1M1" + timestamp));
                })
                .andRespond(withSuccess("{\"reservation\":{\"no\":\"77\"}}", MediaType.APPLICATION_JSON));

        turn("INIT", "");
        assertThat(turn("STT", "예약할게요").at("/resultData/announceMents").asText()).isEqualTo("성함을 말씀해 주세요.");
        // In one turn the answer fills the name, passes the split because it holds no branch word,
        // builds greet in the function node, calls the API and stops at the phone slot.
        JsonNode answer = turn("STT", "홍 길동");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("홍 길동님, 연락처를 말씀해 주세요.");
        // The phone slot's actionType DTMF becomes the turn's action.
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("DTMF");
        assertThat(vbParam.at("/defualtScenario/scenarioParam/greet/value").asText()).isEqualTo("홍 길동님");
        // Fails unless the table manager request was made exactly as expected.
        tableManager.verify();

        // The phone answer fills the last slot, and N7 speaks greet, the API's no 77 and the
        // phone. N7 has no next node, so the scenario ends.
        answer = turn("STT", "0101234");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("홍 길동님 예약번호 77, 0101234");
        assertThat(vbParam.get("scenarioStatus").asText()).isEqualTo("END");

        // One result row is inserted under master 7 with the title's display name.
        ArgumentCaptor<BotWorkRcpResultParameter> inserted = ArgumentCaptor.forClass(BotWorkRcpResultParameter.class);
        verify(rcpApi).apiPostBotWorkRcpResultInsert(inserted.capture());
        assertThat(inserted.getValue().getMasterSeq()).isEqualTo(7);
        assertThat(inserted.getValue().getParameterName()).isEqualTo("이름");
        // the answer given after the last stop is saved when the scenario ends
        ArgumentCaptor<BotWorkRcpResultParameter> updated = ArgumentCaptor.forClass(BotWorkRcpResultParameter.class);
        // Each answer updates its own row with the turn it came in: the name at turn 2 and the
        // phone at turn 3.
        verify(rcpApi, times(2)).apiPostBotWorkRcpResultUpdate(updated.capture());
        assertThat(updated.getAllValues()).extracting("seq", "rcpResult", "recTalkSeq")
                .containsExactly(tuple(1, "홍 길동", 2), tuple(2, "0101234", 3));

        // After END, the next utterance goes through NLP inference again and restarts the
        // reservation scenario, so the same text reaches the NLP twice.
        answer = turn("STT", "예약할게요");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("성함을 말씀해 주세요.");
        verify(danbeeApi, times(2)).apiSendMessage("chatbot-1", "예약할게요");
    }

    @Test
    void subScenariosRunAndTheParentResumesAfterTheirEnd() throws Exception {
        // Parent scenario 200 speaks, runs a relation scenario through a CALL node and a shared
        // scenario through a COMMON node, then ends the call with a SPEAK whose action is END.
        intent("주차", "INT_SUB", 0.9);
        when(rcpApi.apiGetBotWorkRcpScenario("INT_SUB", "OPR1")).thenAnswer(i -> ok(scenario(200,
                node("P1", "INTENT", "P2", opt()),
                node("P2", "SPEAK", "P3", opt().ment("주차 안내입니다.")),
                node("P3", "CALL", "P4", opt().ifMappingId(501)),
                node("P4", "COMMON", "P5", opt().rfSeq(41)),
                node("P5", "SPEAK", null, opt().ment("감사합니다.").actionType("END")))));
        // The relation scenario is fetched by the CALL node's ifMappingId 501, the parent's seq
        // 200 and the operator.
        when(rcpApi.apiGetBotWorkRcpRelationScenario(501, 200, "OPR1")).thenAnswer(i -> ok(scenario(501,
                node("R1", "INTENT", "R2", opt()),
                node("R2", "SLOT", "R3", opt().paramName("car").ment("차량이 있으신가요?")),
                node("R3", "SPEAK", null, opt().ment("차량 ${car} 확인했습니다.")))));
        // The COMMON node's rfSeq 41 resolves to an intent id, and that intent's scenario is then
        // fetched like any other.
        when(rcpApi.apiGetBotWorkRcpCommonNodeScenario(41)).thenReturn(ok("INT_HOURS"));
        when(rcpApi.apiGetBotWorkRcpScenario("INT_HOURS", "OPR1")).thenAnswer(i -> ok(scenario(900,
                node("H1", "INTENT", "H2", opt()),
                node("H2", "SPEAK", null, opt().ment("10시에 엽니다.")))));

        turn("INIT", "");
        JsonNode answer = turn("STT", "주차");
        // P2 speaks, then P3 pushes the relation scenario and its slot asks in the same turn, so
        // both texts are joined. The parent already points at P4 for when the child ends.
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("주차 안내입니다. 차량이 있으신가요?");
        assertThat(vbParam.get("scenarioStack").toString()).isEqualTo("[\"ING_DEFAULT\",\"ING_RELATION\"]");
        assertThat(vbParam.at("/defualtScenario/ingNodeIndex").asText()).isEqualTo("P4");

        answer = turn("STT", "네");
        // The child's slot takes the answer and its last node ends it; the parent does not resume
        // within this turn.
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("차량 네 확인했습니다.");
        assertThat(vbParam.get("scenarioStatus").asText()).isEqualTo("END");

        // The next turn resumes the parent at P4, whose common scenario speaks and ends, again
        // closing the turn.
        answer = turn("STT", "네");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("10시에 엽니다.");
        assertThat(vbParam.get("scenarioStack").toString()).isEqualTo("[\"ING_DEFAULT\",\"ING_COMMON\"]");

        // The turn after that reaches P5, whose END action ends the call with reason SCENARIO.
        answer = turn("STT", "네");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("감사합니다.");
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("END");
        assertThat(vbParam.get("callEndReason").asText()).isEqualTo("SCENARIO");
    }

    @Test
    void testScenarioUtteranceStartsThatScenario() throws Exception {
        // The numbers in the utterance reach the test-scenario lookup in reverse order: the text
        // ending 7|1|2 asks for (2, 1, 7).
        when(rcpApi.apiGetBotWorkRcpTestScenario(2, 1, 7)).thenAnswer(i -> ok(scenario(700,
                node("T1", "INTENT", "T2", opt()),
                node("T2", "SPEAK", null, opt().ment("테스트입니다.").voiceFile("/test.wav")))));

        turn("INIT", "");
        JsonNode answer = turn("STT", "$#7|1|2");

        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("테스트입니다.");
        assertThat(answer.at("/resultData/announceFilePath").asText()).isEqualTo("/test.wav");
        // The test scenario is played as the default scenario, seq 700, with its own voice file.
        assertThat(vbParam.at("/defualtScenario/scenarioSeq").asLong()).isEqualTo(700);
        verify(rcpApi).apiPostApiFixedScenarioBreakNode(any(ScenarioBreakNodeParameter.class));
    }

    @Test
    void thirdFailureInARowEndsTheCall() throws Exception {
        // Three failures in a row: 0.2 is below the 0.5 standard score, EX_SMALLTALK is an
        // excluded intent despite 0.9, and the third text makes the NLP client throw.
        intent("음", "INT_RESERVE", 0.2);
        intent("안녕", "EX_SMALLTALK", 0.9);
        when(danbeeApi.apiSendMessage("chatbot-1", "뭐")).thenThrow(new IllegalStateException("NLP down"));
        // the log API being down never fails the call
        when(integrationLogApi.insertIntegrationLog(any())).thenThrow(new IllegalStateException("log API down"));

        turn("INIT", "");
        JsonNode answer = turn("STT", "음");
        // The first two failures announce the fallback and keep listening with STT.
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo(FALLBACK);
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("STT");
        answer = turn("STT", "안녕");
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("STT");
        answer = turn("STT", "뭐");

        // The third failure still announces the fallback, but ends the call with reason SPEAK_FB.
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo(FALLBACK);
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("END");
        assertThat(vbParam.get("callEndReason").asText()).isEqualTo("SPEAK_FB");
        // No failed turn fetches a scenario.
        verify(rcpApi, times(0)).apiGetBotWorkRcpScenario(anyString(), anyString());
    }

    @Test
    void nlpAnswerOtherThanOkCountsOneFailure() throws Exception {
        // An HTTP 204 answer with no body counts as an NLP failure, just like a low score.
        when(danbeeApi.apiSendMessage("chatbot-1", "음")).thenReturn(ResponseEntity.noContent().build());

        turn("INIT", "");
        JsonNode answer = turn("STT", "음");

        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo(FALLBACK);
        // After one failure, the consecutive and the total counter are both 1.
        assertThat(vbParam.get("retryCnt").asInt()).isEqualTo(1);
        assertThat(vbParam.get("totalRetryCnt").asInt()).isEqualTo(1);
    }

    @Test
    void recognisedIntentResetsTheFailureCount() throws Exception {
        // Two failures come first: a low score, then an accepted intent whose scenario has no
        // nodes. The success on the third turn must reset retryCnt rather than end the call.
        intent("음", "INT_RESERVE", 0.2);
        intent("예약할게요", "INT_RESERVE", 0.9);
        intent("배달", "INT_DELIVERY", 0.9);
        when(rcpApi.apiGetBotWorkRcpScenario("INT_RESERVE", "OPR1")).thenAnswer(i -> reservation());
        // scenario(0) has no nodes, which counts as a failure even at score 0.9.
        when(rcpApi.apiGetBotWorkRcpScenario("INT_DELIVERY", "OPR1")).thenAnswer(i -> ok(scenario(0)));

        turn("INIT", "");
        turn("STT", "음");
        turn("STT", "배달");
        assertThat(vbParam.get("retryCnt").asInt()).isEqualTo(2);
        JsonNode answer = turn("STT", "예약할게요");

        assertThat(answer.at("/resultData/action").asText()).isEqualTo("STT");
        assertThat(answer.at("/resultData/announceMents").asText()).isEqualTo("성함을 말씀해 주세요.");
        assertThat(vbParam.get("retryCnt").asInt()).isZero();
    }

    @Test
    void hangupFinishesAndRecordsTheUserEnd() throws Exception {
        turn("INIT", "");
        // HANGUP finishes with an empty announcement and records USER_END, while both codes stay
        // 200.
        JsonNode answer = turn("HANGUP", "");

        assertThat(answer.get("responseCode").asInt()).isEqualTo(200);
        assertThat(answer.at("/resultData/resultCode").asInt()).isEqualTo(200);
        assertThat(answer.at("/resultData/action").asText()).isEqualTo("FINISH");
        assertThat(answer.at("/resultData/announceMents").asText()).isEmpty();
        assertThat(vbParam.get("callEndReason").asText()).isEqualTo("USER_END");
    }

    @Test
    void errorsAnswerHttp200WithCode500() throws Exception {
        // The init data fetch fails with a ConnectException cause; the endpoint still answers with
        // a body carrying responseCode 500.
        when(rcpApi.apiGetBotCommonInitData("OPR1")).thenThrow(new IllegalStateException("platform down", new ConnectException()));
        JsonNode answer = turn("INIT", "");
        assertThat(answer.get("responseCode").asInt()).isEqualTo(500);
        // The message reads RuntimeException for the IllegalStateException, then " > " and the
        // cause's class name.
        assertThat(answer.get("responseMessage").asText()).isEqualTo("RuntimeException > ConnectException");

        // doThrow is used instead of when(...), since calling the already throwing stub inside
        // when() would throw during stubbing.
        doThrow(new IllegalStateException("platform down")).when(rcpApi).apiGetBotCommonInitData("OPR1");
        answer = turn("INIT", "");
        // Without a cause, only the first part remains.
        assertThat(answer.get("responseMessage").asText()).isEqualTo("RuntimeException");
    }

    /** One turn as the gateway sends it: the last callRcpInfo goes back as vbParam. */
    private JsonNode turn(String method, String talkText) throws Exception {
        // Every turn carries the same operator, call id and token; only the method, the text and
        // talkSeqNo change.
        ObjectNode call = objectMapper.createObjectNode()
                .put("method", method).put("talkText", talkText).put("oprMngCode", "OPR1")
                .put("callId", "call-1").put("token", "token-1").put("talkSeqNo", talkSeq++);
        // Later turns resend the whole previous callRcpInfo and copy its fallbackMsg to the top
        // level of the request.
        if (vbParam != null) {
            call.set("vbParam", vbParam);
            call.put("fallbackMsg", vbParam.get("fallbackMsg").asText());
        }
        // Built after the increment, so requestId runs one ahead: the INIT turn sends talkSeqNo 0
        // and requestId r1.
        ObjectNode request = objectMapper.createObjectNode().put("requestId", "r" + talkSeq);
        request.set("requestParameter", call);

        // Read as UTF-8 explicitly, so non-ASCII texts compare correctly.
        String body = mockMvc.perform(post("/bot/standard/standard/process")
                        .contentType(MediaType.APPLICATION_JSON).content(request.toString()))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        JsonNode answer = objectMapper.readTree(body);
        // Only an object replaces vbParam, so an answer without callRcpInfo leaves the previous
        // state for the next turn.
        if (answer.at("/resultData/callRcpInfo").isObject()) {
            vbParam = answer.at("/resultData/callRcpInfo");
        }
        return answer;
    }

    /**
     * Stubs a status-200 NLP answer for one utterance on mapping chatbot-1, with the given score
     * and the intent id in the result metadata. Acceptance is left to the score and the exclusion
     * list.
     */
    private void intent(String query, String intentId, double score) {
        NlpDanbeeResponse response = new NlpDanbeeResponse();
        response.setStatus(new NlpDanbeeResponse.Status());
        response.getStatus().setCode(200);
        response.setResult(new NlpDanbeeResponse.Result());
        response.getResult().setScore(score);
        response.getResult().setMetadata(new NlpDanbeeResponse.Result.Metadata());
        response.getResult().getMetadata().setIntentId(intentId);
        when(danbeeApi.apiSendMessage("chatbot-1", query)).thenReturn(ResponseEntity.ok(response));
    }

    /**
     * Reservation scenario 100 asks the name, jumps to N9 if the name contains the cancel word,
     * builds greet from the name, calls API form 31, asks the phone by DTMF and speaks a summary.
     * N9 is reached only through that branch.
     */
    private static CinnamonResponse<BotWorkRcpScenarioData> reservation() {
        BotWorkRcpScenarioData reservation = scenario(100,
                node("N1", "INTENT", "N2", opt()),
                node("N2", "SLOT", "N3", opt().paramName("name").ment("성함을 말씀해 주세요.")),
                node("N3", "SPLIT", "N4", opt().paramName("name").branch(List.of(KeyValueVo.builder().key("취소").value("N9").build()))),
                node("N4", "FUNCTION", "N5", opt().paramName("greet").ment("${name}님")),
                node("N5", "API", "N6", opt().rfSeq(31)),
                node("N6", "SLOT", "N7", opt().paramName("phone").ment("${greet}, 연락처를 말씀해 주세요.").actionType("DTMF")),
                node("N7", "SPEAK", null, opt().ment("${greet} 예약번호 ${no}, ${phone}")),
                node("N9", "SPEAK", null, opt().ment("취소되었습니다.")));
        // the platform lists each title parameter among the scenario's parameters
        reservation.getScenarioParam().put("name", new BotWorkRcpScenarioParamData());
        return ok(reservation);
    }

    /** The TableManager API's check: HMAC-SHA256 of partner, mall and timestamp with the shared secret. */
    public static String tableManagerSignature(String payload) {
        // HMAC-SHA256 keyed with the UTF-8 bytes of the shared key and Base64-encoded with
        // padding. ApiSettingServiceTest sets the same key on the service, so both sides agree.
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("local-table-manager-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception ex) {
            // Checked crypto exceptions are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Platform response envelope with code 200 around the given data.
     */
    public static <T> CinnamonResponse<T> ok(T data) {
        return CinnamonResponse.<T>builder().responseCode(200).resultData(data).build();
    }

    /**
     * Copies the nodes into an ArrayList, so the node list can grow, unlike the fixed-size
     * Arrays.asList view. The name is scenario- followed by the seq.
     */
    public static BotWorkRcpScenarioData scenario(long seq, BotWorkRcpScenarioResult... nodes) {
        return BotWorkRcpScenarioData.builder().scenarioSeq(seq).scenarioName("scenario-" + seq)
                .scenario(new ArrayList<>(Arrays.asList(nodes))).build();
    }

    /**
     * Takes the option builder unbuilt, so callers can chain option setters inline; the tests give
     * each scenario's last node a null next node.
     */
    public static BotWorkRcpScenarioResult node(String code, String type, String next, BotWorkRcpScenarioNodeOptionResult.BotWorkRcpScenarioNodeOptionResultBuilder option) {
        return BotWorkRcpScenarioResult.builder().nodeCode(code).nodeType(type).nextNode(next).nodeOption(option.build()).build();
    }

    /**
     * Start of an option chain for node().
     */
    public static BotWorkRcpScenarioNodeOptionResult.BotWorkRcpScenarioNodeOptionResultBuilder opt() {
        return BotWorkRcpScenarioNodeOptionResult.builder();
    }
}

/*
 * Unit tests of the slot, split and speak node handlers and of the template replacer, on a service
 * and vbParam built without Spring. The setup makes the default scenario the one being played,
 * with S1 as its current node. Each test checks what the handler returns, where the current node
 * ends up, what it stores in the scenario parameters and what it adds to the turn's announcement
 * and action.
 */
package com.ixrario.bot.core.process.service.impl;

import static com.ixrario.bot.CallJobsTest.node;
import static com.ixrario.bot.CallJobsTest.opt;
import static com.ixrario.bot.CallJobsTest.scenario;
import static org.assertj.core.api.Assertions.assertThat;

import com.ixrario.bot.share.types.process.ScenarioStatusType;
import com.ixrario.bot.share.vo.process.BotProcessData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioParamData;
import com.ixrario.bot.share.vo.process.BotWorkRcpScenarioResult;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;
import com.ixrario.bot.share.vo.process.KeyValueVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The node handlers' rules that the call jobs rest on.
 */
class ProcessRcpBotDetailServiceImplTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own service,
     * vbParam and output.
     */
    private final ProcessRcpBotDetailServiceImpl detailService = new ProcessRcpBotDetailServiceImpl();
    private final BotWorkScenarioInfoResponse vbParam = new BotWorkScenarioInfoResponse();
    /**
     * Collects the turn's announcement and action as the handlers run.
     */
    private final BotProcessData botProcessData = new BotProcessData();

    /**
     * The default scenario has no nodes; each test hands its node to the handler directly.
     */
    @BeforeEach
    void playing() {
        vbParam.setDefualtScenario(scenario(1));
        // The pushed ING_DEFAULT is what ingScenario() resolves through in the assertions.
        vbParam.getScenarioStack().push(ScenarioStatusType.ING_DEFAULT);
        vbParam.ingScenario().setIngNodeIndex("S1");
    }

    @Test
    void slotAsksWhenTheAnswerIsBlankOrTheTurnDidNotBeginThere() {
        // The DTMF action lets the test check that the slot's actionType becomes the turn's
        // action.
        BotWorkRcpScenarioResult slot = node("S1", "SLOT", "S2", opt().paramName("phone").ment("번호를 눌러 주세요.").actionType("DTMF"));

        // Blank text counts as no answer: the slot asks and returns false, ending the turn.
        vbParam.setTalkText(" ");
        assertThat(detailService.processSlot(null, slot, vbParam, botProcessData, "STT", 0)).isFalse();
        // A nonzero last argument means the turn did not begin at this slot, so even a real text
        // is not taken as its answer.
        vbParam.setTalkText("0101234");
        assertThat(detailService.processSlot(null, slot, vbParam, botProcessData, "STT", 1)).isFalse();

        // Both asks are appended after a space. The node stays S1 and nothing is stored.
        assertThat(botProcessData.getAnnounceMents()).isEqualTo("번호를 눌러 주세요. 번호를 눌러 주세요.");
        assertThat(botProcessData.getAction()).isEqualTo("DTMF");
        assertThat(vbParam.ingScenario().getIngNodeIndex()).isEqualTo("S1");
        assertThat(vbParam.ingScenario().getScenarioParam()).doesNotContainKey("phone");
    }

    @Test
    void slotStoresTheAnswerWhenTheTurnBeganThere() {
        BotWorkRcpScenarioResult slot = node("S1", "SLOT", "S2", opt().paramName("phone").ment("번호?"));
        vbParam.setTalkText("0101234");

        // Text given at the slot where the turn began is stored under paramName. The node moves to
        // S2, and true lets the turn go on with nothing announced.
        assertThat(detailService.processSlot(null, slot, vbParam, botProcessData, "STT", 0)).isTrue();

        assertThat(vbParam.ingScenario().getScenarioParam().get("phone").getValue()).isEqualTo("0101234");
        assertThat(vbParam.ingScenario().getIngNodeIndex()).isEqualTo("S2");
        assertThat(botProcessData.getAnnounceMents()).isEmpty();
    }

    @Test
    void splitTakesTheFirstBranchContainedInTheValueElseTheNextNode() {
        // Order decides: the value contains both words, yet the first listed key wins, even though
        // the other word comes first in the text.
        List<KeyValueVo> branches = List.of(KeyValueVo.builder().key("취소").value("CANCEL").build(),
                KeyValueVo.builder().key("예약").value("RESERVE").build());
        BotWorkRcpScenarioResult split = node("S1", "SPLIT", "DEFAULT", opt().paramName("answer").branch(branches));

        vbParam.ingScenario().getScenarioParam().put("answer", BotWorkRcpScenarioParamData.builder().value("예약 취소할게요").build());
        // true means the turn goes on at the chosen node.
        assertThat(detailService.processSplit(split, vbParam, botProcessData)).isTrue();
        assertThat(vbParam.ingScenario().getIngNodeIndex()).isEqualTo("CANCEL");

        // A value containing no key falls through to nextNode.
        vbParam.ingScenario().getScenarioParam().put("answer", BotWorkRcpScenarioParamData.builder().value("글쎄요").build());
        detailService.processSplit(split, vbParam, botProcessData);
        assertThat(vbParam.ingScenario().getIngNodeIndex()).isEqualTo("DEFAULT");
    }

    @Test
    void speakWithEndActionEndsTheCallAndTheLastNodeTheScenario() {
        // A prior announcement, so the speak text is seen appended after one space.
        botProcessData.setAnnounceMents("접수되었습니다.");
        BotWorkRcpScenarioResult speak = node("S1", "SPEAK", null, opt().ment("감사합니다.").voiceFile("/bye.wav").actionType("END"));

        // false stops the turn. The END action ends the call with reason SCENARIO, and the null
        // nextNode clears the current node and sets the status END.
        assertThat(detailService.processSpeak(speak, vbParam, botProcessData)).isFalse();

        assertThat(botProcessData.getAnnounceMents()).isEqualTo("접수되었습니다. 감사합니다.");
        assertThat(botProcessData.getAnnounceFilePath()).isEqualTo("/bye.wav");
        assertThat(botProcessData.getAction()).isEqualTo("END");
        assertThat(vbParam.getCallEndReason()).isEqualTo("SCENARIO");
        assertThat(vbParam.ingScenario().getIngNodeIndex()).isNull();
        assertThat(vbParam.getScenarioStatus()).isEqualTo(ScenarioStatusType.END);
    }

    @Test
    void replaceTextParamEncodesAsAskedAndKeepsUnknownNames() {
        Map<String, BotWorkRcpScenarioParamData> params = new HashMap<>();
        params.put("name", BotWorkRcpScenarioParamData.builder().value("홍 \"길동\"").build());
        String text = "${name}/${unknown}";

        // Plain replacement; a name with no parameter keeps its placeholder as written.
        assertThat(detailService.replaceTextParam(text, params, false, false)).isEqualTo("홍 \"길동\"/${unknown}");
        // With the URL flag, values are form-encoded in UTF-8: the space becomes + and each quote
        // %22.
        assertThat(detailService.replaceTextParam(text, params, true, false)).isEqualTo("%ED%99%8D+%22%EA%B8%B8%EB%8F%99%22/${unknown}");
        // With the escape flag, each double quote gets a backslash, so the value can sit inside a
        // JSON string.
        assertThat(detailService.replaceTextParam(text, params, false, true)).isEqualTo("홍 \\\"길동\\\"/${unknown}");
        // null text gives an empty string, not null.
        assertThat(detailService.replaceTextParam(null, params, false, false)).isEmpty();
    }
}

/*
 * Tests how one NLP inference becomes the intent result code of the turn log, on a service built
 * without Spring. Each case passes the same request, whose vbParam holds standard score 0.5,
 * together with an inference, the fetched scenario response or null, and the excluded intent ids.
 */
package com.ixrario.bot.core.process.service.impl;

import static com.ixrario.bot.CallJobsTest.node;
import static com.ixrario.bot.CallJobsTest.ok;
import static com.ixrario.bot.CallJobsTest.opt;
import static com.ixrario.bot.CallJobsTest.scenario;
import static org.assertj.core.api.Assertions.assertThat;

import com.ixrario.bot.share.types.nlp.NlpStatusType;
import com.ixrario.bot.share.vo.common.CinnamonCallRequest;
import com.ixrario.bot.share.vo.nlp.NlpIntentInferenceData;
import com.ixrario.bot.share.vo.process.BotWorkScenarioInfoResponse;

import org.junit.jupiter.api.Test;

class ProcessRcpBotCustomServiceImplTest {

    /**
     * Created with new, so no Spring beans are involved.
     */
    private final ProcessRcpBotCustomServiceImpl customService = new ProcessRcpBotCustomServiceImpl();

    @Test
    void intentResultCodeTellsSuccessLowScoreAndFailure() {
        BotWorkScenarioInfoResponse vbParam = new BotWorkScenarioInfoResponse();
        vbParam.setStandardScore(0.5);
        CinnamonCallRequest request = CinnamonCallRequest.builder().token("t").vbParam(vbParam).build();
        String[] exApiIds = {"EX_SMALLTALK"};

        // Accepted at 0.9 with a one-node scenario gives INTENT_SUCCESS.
        assertThat(customService.setBotWorkUserLogIntent(request, inference(NlpStatusType.SUCCESS, 0.9, true),
                ok(scenario(1, node("I", "INTENT", null, opt()))), exApiIds).getIntentResultCode()).isEqualTo("INTENT_SUCCESS");
        // an accepted intent whose scenario has no nodes
        assertThat(customService.setBotWorkUserLogIntent(request, inference(NlpStatusType.SUCCESS, 0.9, true),
                ok(scenario(1)), exApiIds).getIntentResultCode()).isEqualTo("INTENT_FAIL");
        // Not accepted at 0.3, below the 0.5 standard, and with no scenario, gives SCORE_FAIL.
        assertThat(customService.setBotWorkUserLogIntent(request, inference(NlpStatusType.SUCCESS, 0.3, false),
                null, exApiIds).getIntentResultCode()).isEqualTo("SCORE_FAIL");
        // excluded intents and NLP errors come as FAIL, whatever the score
        assertThat(customService.setBotWorkUserLogIntent(request, inference(NlpStatusType.FAIL, 0.3, false),
                null, exApiIds).getIntentResultCode()).isEqualTo("INTENT_FAIL");
    }

    /**
     * Sets only the status, the score and the acceptance flag; intent id and name stay unset.
     */
    private static NlpIntentInferenceData inference(NlpStatusType status, double score, boolean accepted) {
        NlpIntentInferenceData inference = new NlpIntentInferenceData();
        inference.setNlpStatusType(status);
        inference.setScore(score);
        inference.setIntentResultFlag(accepted);
        return inference;
    }
}

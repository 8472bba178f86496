/*
 * Carries two values: whether intent inference ran and the NLP response object from it, with
 * Lombok accessors and a builder.
 */
package com.ixrario.bot.share.vo.process;

import com.ixrario.bot.share.vo.nlp.NlpSendMessageResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BotWorkScenarioPlayData")
public class BotWorkScenarioPlayData {

    /**
     * A primitive boolean, so it is false unless set, and Lombok names its getter isCallNlpFlag().
     */
    @ApiModelProperty(value = "의도추론진행여부")
    private boolean callNlpFlag;

    @ApiModelProperty(value = "의도추론 결과")
    private NlpSendMessageResponse nlpSendMessageResponse;
}

/*
 * Collects one intent inference outcome in mutable fields: the HTTP status, the NLP status type,
 * the status code and message, a result flag, and the intent's name, id, score and talk text.
 */
package com.ixrario.bot.share.vo.nlp;

import com.ixrario.bot.share.types.nlp.NlpStatusType;

import org.springframework.http.HttpStatus;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NlpIntentInferenceData {

	private HttpStatus responseCode;
	private NlpStatusType nlpStatusType;

	private String statusCode;
	private String statusMessage;

	private boolean intentResultFlag;

	private String intentName;
	private String intentId;
	private double score;
	private String talkText;

}

/*
 * Mutable holder for an NLP reply: a return code and message, the nested result data, and an
 * nlpData number.
 */
package com.ixrario.bot.share.vo.nlp;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NlpSendMessageResponse {
	private String returnCode;
	private String returnMsg;
	private NlpSendMessageResponseData data;
	private long nlpData;

}

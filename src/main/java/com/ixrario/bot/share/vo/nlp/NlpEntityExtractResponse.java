/*
 * Wraps an entity extraction reply as a return code, a message and a data payload.
 */
package com.ixrario.bot.share.vo.nlp;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NlpEntityExtractResponse {

	private String returnCode;
	private String returnMsg;
	private NlpEntityExtractResponseData data;

}

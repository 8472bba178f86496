/*
 * Holds an extraction's transaction sequence and its items, each a map with String keys, and is
 * built through the builder.
 */
package com.ixrario.bot.share.vo.nlp;

import io.swagger.annotations.ApiModel;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@ApiModel("NlpEntityExtractResponseData")
public class NlpEntityExtractResponseData {
	private int transactionSeq;
	private List<Map<String, Object>> items;
}

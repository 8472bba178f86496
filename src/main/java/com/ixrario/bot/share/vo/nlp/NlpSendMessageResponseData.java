/*
 * Result payload of an NLP reply, created through its builder, with Lombok-generated getters,
 * setters, equals and hashCode.
 */
package com.ixrario.bot.share.vo.nlp;

import io.swagger.annotations.ApiModel;
import lombok.Builder;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@Builder
@ApiModel("NlpSendMessageResponseData")
public class NlpSendMessageResponseData {
	/**
	 * Slot maps hold only string values, while the entity and analysis maps below may hold any
	 * object.
	 */
	private List<Map<String, String>> slot;
	private List<Map<String, Object>> entityExtraction;
	private List<Map<String, Object>> analyzedQueryList;
	private long dialogTaskId;
	private String dialogTaskName;
	private String transactionId;
	private int transactionSeq;
	
}

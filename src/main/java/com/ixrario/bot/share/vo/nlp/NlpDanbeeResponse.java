/*
 * Maps a JSON chatbot reply onto nested classes that mirror its shape: a status with error type
 * and code, and a result with score, input sentence and intent metadata.
 */
package com.ixrario.bot.share.vo.nlp;

import com.fasterxml.jackson.annotation.JsonAlias;

import java.util.List;

import lombok.Data;

@Data
public class NlpDanbeeResponse {

	private Status status;

	/**
	 * Each JsonAlias also lets the snake_case JSON key fill its field.
	 */
	@JsonAlias("chatbot_id")
	private String chatbotId;

	@JsonAlias("another_result")
	private List<Object> anotherResult;

	private Result result;

	@Data
	public static class Status {

		@JsonAlias("error_type")
		private String errorType;

		private int code;
	}

	@Data
	public static class Result {

		/**
		 * Typed as Object, so whatever JSON shape arrives is kept as Jackson reads it.
		 */
		private Object parameters;

		private double score;

		private Metadata metadata;

		@JsonAlias("input_sentence")
		private String inputSentence;

		@Data
		public static class Metadata {

			@JsonAlias("intent_alias")
			private String intentAlias;

			@JsonAlias("intent_name")
			private String intentName;
			
			@JsonAlias("intent_id")
			private String intentId;

			@JsonAlias("op_intent_id")
			private String opIntentId;

			private List<Object> smalltalks;
		}
	}
}

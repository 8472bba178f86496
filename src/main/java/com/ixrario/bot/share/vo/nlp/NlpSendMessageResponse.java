package com.ixrario.bot.share.vo.nlp;

public class NlpSendMessageResponse {
	/**
	 * No constructor or builder here; fields stay null and nlpData stays 0 until a setter runs, so
	 * data may be null.
	 */
	private String returnCode;
	private String returnMsg;
	private NlpSendMessageResponseData data;
	private long nlpData;

	public String getReturnCode() {
		return this.returnCode;
	}

	public String getReturnMsg() {
		return this.returnMsg;
	}
	
	public NlpSendMessageResponseData getData() {
		return this.data;
	}
	
	public long getNlpData() {
		return this.nlpData;
	}
	
	public void setReturnCode(final String returnCode) {
		this.returnCode = returnCode;
	}
	
	public void setReturnMsg(final String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public void setData(final NlpSendMessageResponseData data) {
		this.data = data;
	}
	
	public void setNlpData(final long nlpData) {
		this.nlpData = nlpData;
	}

}

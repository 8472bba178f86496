package com.ixrario.bot.share.vo.nlp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Any field left unset on the builder arrives as null, or 0 for transactionSeq and nlpData.
 */
@Getter
@Setter
@SuperBuilder
public class NlpSendMessageRequest {

    private String callId;
    private String transactionId;
    private int transactionSeq;
    private String projectId;
    private String userId;
    private String query;
    private long nlpData;
    private String entries;
}

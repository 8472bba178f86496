package com.ixrario.bot.share.vo.nlp;

public class NlpSendMessageRequest {

    private String callId;
    private String transactionId;
    private int transactionSeq;
    private String projectId;
    private String userId;
    private String query;
    private long nlpData;
    private String entries;

    /**
     * Reads the builder's private fields directly, which nesting allows; any field left unset on
     * the builder arrives as null, or 0 for transactionSeq and nlpData.
     */
    protected NlpSendMessageRequest(NlpSendMessageRequestBuilder<?, ?> b) {
        this.callId = b.callId;
        this.transactionId = b.transactionId;
        this.transactionSeq = b.transactionSeq;
        this.projectId = b.projectId;
        this.userId = b.userId;
        this.query = b.query;
        this.nlpData = b.nlpData;
        this.entries = b.entries;
    }

    /**
     * The wildcard return hides the concrete builder type; build() still yields an
     * NlpSendMessageRequest.
     */
    public static NlpSendMessageRequestBuilder<?, ?> builder() {

        return new NlpSendMessageRequestBuilderImpl();
    }

    public String getCallId() {
        return callId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getTransactionSeq() {
        return transactionSeq;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public String getQuery() {
        return query;
    }

    public long getNlpData() {
        return nlpData;
    }

    public String getEntries() {
        return entries;
    }

    /**
     * Setters leave the object mutable, so a request can still change after build().
     */
    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionSeq(int transactionSeq) {
        this.transactionSeq = transactionSeq;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setNlpData(long nlpData) {
        this.nlpData = nlpData;
    }

    public void setEntries(String entries) {
        this.entries = entries;
    }

    /**
     * Self-typed generics let a subclass builder return its own type B from each setter, so
     * chained calls keep the subclass's extra methods until build().
     */
    public abstract static class NlpSendMessageRequestBuilder<C extends NlpSendMessageRequest, B extends NlpSendMessageRequestBuilder<C, B>> {

        private String callId;
        private String transactionId;
        private int transactionSeq;
        private String projectId;
        private String userId;
        private String query;
        private long nlpData;
        private String entries;

        public NlpSendMessageRequestBuilder() {
        }

        /**
         * Every setter returns this value, so an implementation must return itself, not a new
         * builder.
         */
        protected abstract B self();

        public abstract C build();

        public B callId(String callId) {
            this.callId = callId;
            return self();
        }

        public B transactionId(String transactionId) {
            this.transactionId = transactionId;
            return self();
        }

        public B transactionSeq(int transactionSeq) {
            this.transactionSeq = transactionSeq;
            return self();
        }

        public B projectId(String projectId) {
            this.projectId = projectId;
            return self();
        }

        public B userId(String userId) {
            this.userId = userId;
            return self();
        }

        public B query(String query) {
            this.query = query;
            return self();
        }

        public B nlpData(long nlpData) {
            this.nlpData = nlpData;
            return self();
        }

        public B entries(String entries) {
            this.entries = entries;
            return self();
        }

        @Override
        public String toString() {
            // Shows values not yet built; unset fields print as null or 0.
            return "NlpSendMessageRequest.NlpSendMessageRequestBuilder(callId=" + this.callId + ", transactionId=" + this.transactionId + ", transactionSeq=" + this.transactionSeq + ", projectId=" + this.projectId + ", userId=" + this.userId + ", query=" + this.query + ", nlpData=" + this.nlpData + ", entries=" + this.entries + ")";
        }
    }

    /**
     * Only builder() creates this, so callers see just the abstract builder type.
     */
    private static final class NlpSendMessageRequestBuilderImpl extends NlpSendMessageRequestBuilder<NlpSendMessageRequest, NlpSendMessageRequestBuilderImpl> {

        @Override
        protected NlpSendMessageRequestBuilderImpl self() {
            return this;
        }

        @Override
        public NlpSendMessageRequest build() {
            return new NlpSendMessageRequest(this);
        }
    }
}

package unnamed;

/**
 * A log message being built: its header, its payload and the id of the session it belongs to.
 * Header and payload are changed on toBuilder copies that are then set back.
 */
public final class LogMessageBuilder {
    private HeaderBuilder header = new HeaderBuilder();
    private PayloadBuilder payload = new PayloadBuilder();
    String sessionId;

    public HeaderBuilder getHeader() {
        return header;
    }

    public void setHeader(HeaderBuilder header) {
        this.header = header;
    }

    public PayloadBuilder getPayload() {
        return payload;
    }

    public void setPayload(PayloadBuilder payload) {
        this.payload = payload;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

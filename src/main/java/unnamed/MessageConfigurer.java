/*
 * Stamps a log message builder with a fixed request, tag, payload options and session id.
 */
package unnamed;

public final class MessageConfigurer implements Configurer {
    public final RequestInfo request;
    public final String tag;
    public final PayloadOptions options;
    public final String sessionId;

    public MessageConfigurer(RequestInfo request, String tag, PayloadOptions options, String sessionId) {
        this.request = request;
        this.tag = tag;
        this.options = options;
        this.sessionId = sessionId;
    }

    @Override
    public final void configure(LogMessageBuilder message) {
        // Header and payload are each copied with toBuilder, changed only in the given fields and
        // set back, so their other fields are kept.
        HeaderBuilder header = message.getHeader().toBuilder();
        header.setRequest(request);
        message.setHeader(header);
        PayloadBuilder payload = message.getPayload().toBuilder();
        payload.setTag(tag);
        payload.setOptions(options);
        message.setPayload(payload);
        message.setSessionId(sessionId);
    }
}

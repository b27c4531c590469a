package unnamed;

/**
 * A log message's header: the request it tells of.
 */
public final class HeaderBuilder {
    RequestInfo request;

    public HeaderBuilder toBuilder() {
        HeaderBuilder copy = new HeaderBuilder();
        copy.request = request;
        return copy;
    }

    public void setRequest(RequestInfo request) {
        this.request = request;
    }
}

/*
 * The tag and options of a log message's payload.
 */
package unnamed;

/**
 * A log message's payload: its tag and options.
 */
public final class PayloadBuilder {
    String tag;
    PayloadOptions options;

    /**
     * Only references are copied, so the copy and the original share one options object.
     */
    public PayloadBuilder toBuilder() {
        PayloadBuilder copy = new PayloadBuilder();
        copy.tag = tag;
        copy.options = options;
        return copy;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOptions(PayloadOptions options) {
        this.options = options;
    }
}

/*
 * Holds nine settings that can be filled only through the Builder. Each setter stores its values,
 * and build() copies all of them into a new Options. Any value a caller never sets stays at the
 * Java default: false, 0 or null.
 */
package unnamed;

/**
 * The settings that ConfigParcel.toOptions makes; a Builder sets them, unset ones keep their
 * defaults (false, 0, null).
 */
public final class Options {
    public final boolean enabled;
    public final int priority;
    public final boolean secondary;
    public final int retryCount;
    public final ExtrasOptions extras;
    public final boolean skip;
    public final int limit;
    public final int secondaryLimit;
    public final boolean usesSecondaryLimit;

    /**
     * The constructor is private, so Builder.build is the only way to make an Options.
     */
    private Options(Builder builder) {
        this.enabled = builder.enabled;
        this.priority = builder.priority;
        this.secondary = builder.secondary;
        this.retryCount = builder.retryCount;
        this.extras = builder.extras;
        this.skip = builder.skip;
        this.limit = builder.limit;
        this.secondaryLimit = builder.secondaryLimit;
        this.usesSecondaryLimit = builder.usesSecondaryLimit;
    }

    public static final class Builder {
        private boolean enabled;
        private int priority;
        private boolean secondary;
        private int retryCount;
        private ExtrasOptions extras;
        private boolean skip;
        private int limit;
        private int secondaryLimit;
        private boolean usesSecondaryLimit;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setSecondary(boolean secondary) {
            this.secondary = secondary;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setExtras(ExtrasOptions extras) {
            this.extras = extras;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * The limit and whether it is used always come from the same call, so one cannot be set
         * without the other.
         */
        public void setSecondaryLimit(int secondaryLimit, boolean usesSecondaryLimit) {
            this.secondaryLimit = secondaryLimit;
            this.usesSecondaryLimit = usesSecondaryLimit;
        }

        /**
         * Each call makes a new Options from the current values. The builder can be changed and
         * built again, and Options made earlier keep their field values.
         */
        public Options build() {
            return new Options(this);
        }
    }
}

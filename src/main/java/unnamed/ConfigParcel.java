/*
 * Carries a set of option values through an Android Parcel, with a type number that says which of
 * them are meaningful. The deprecated constructor copies an OptionsSource at type 4 with no
 * secondary limit. toOptions turns a parcel, or null, into Options by applying field groups
 * according to type. writeToParcel writes all ten fields under numbered ids inside an object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends BaseParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
    public final int secondaryLimit;
    public final boolean usesSecondaryLimit;
    public final boolean skipFlag;
    public final int retryCount;
    public final boolean secondaryFlag;
    public final ExtrasParcel extras;
    /**
     * Type 1 gives enabled, priority and secondary only. Type 2 adds retryCount, 3 adds extras,
     * and 4 adds skip, limit and the secondary limit pair.
     */
    public final int type;
    public final int priority;
    public final boolean enabledFlag;
    public final int limit;

    public ConfigParcel(int type, boolean enabledFlag, int priority, boolean secondaryFlag, int retryCount, ExtrasParcel extras,
            boolean skipFlag, int limit, int secondaryLimit, boolean usesSecondaryLimit) {
        this.type = type;
        this.enabledFlag = enabledFlag;
        this.priority = priority;
        this.secondaryFlag = secondaryFlag;
        this.retryCount = retryCount;
        this.extras = extras;
        this.skipFlag = skipFlag;
        this.limit = limit;
        this.usesSecondaryLimit = usesSecondaryLimit;
        this.secondaryLimit = secondaryLimit;
    }

    @Deprecated
    public ConfigParcel(OptionsSource source) {
        // Fixed at type 4 so that toOptions applies every group. secondaryLimit is 0 with
        // usesSecondaryLimit false, and extras are wrapped only when the source returns some.
        this(
            4,
            source.isEnabled(),
            source.getPriority(),
            source.isSecondary(),
            source.getRetryCount(),
            (source.getExtras() != null) ? new ExtrasParcel(source.getExtras()) : null,
            source.isSkip(),
            source.getLimit(),
            0,
            false
        );
    }

    public static Options toOptions(ConfigParcel config) {
        Options.Builder builder = new Options.Builder();
        // A null config gives Options with the builder's defaults.
        if (config == null) {
            return builder.build();
        }
        // Cases fall through: a higher type also applies the settings of the lower ones.
        switch (config.type) {
            // Example: for type 3 this block is skipped. Extras are set if non-null, then
            // retryCount, then enabled, priority and secondary, while skip and limit stay at
            // builder defaults.
            case 4:
                builder.setSkip(config.skipFlag);
                builder.setLimit(config.limit);
                builder.setSecondaryLimit(config.secondaryLimit, config.usesSecondaryLimit);
            case 3:
                if (config.extras != null) {
                    builder.setExtras(new ExtrasOptions(config.extras));
                }
            case 2:
                builder.setRetryCount(config.retryCount);
            // Type 1, any unknown value and anything above 4 land here, so only the enabled flag,
            // the priority and the secondary flag are applied.
            default:
                builder.setEnabled(config.enabledFlag);
                builder.setPriority(config.priority);
                builder.setSecondary(config.secondaryFlag);
                return builder.build();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The token from beginObjectHeader is handed back to finishObjectHeader after the last
        // field. Ids 1 to 10 label each value, so renumbering one changes what is written.
        int token = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, type);
        ParcelWriter.writeBoolean(parcel, 2, enabledFlag);
        ParcelWriter.writeInt(parcel, 3, priority);
        ParcelWriter.writeBoolean(parcel, 4, this.secondaryFlag);
        ParcelWriter.writeInt(parcel, 5, retryCount);
        ParcelWriter.writeParcelable(parcel, 6, extras, flags, false);
        ParcelWriter.writeBoolean(parcel, 7, skipFlag);
        ParcelWriter.writeInt(parcel, 8, limit);
        ParcelWriter.writeInt(parcel, 9, secondaryLimit);
        ParcelWriter.writeBoolean(parcel, 10, usesSecondaryLimit);
        ParcelWriter.finishObjectHeader(parcel, token);
    }
}

/*
 * Rebuilds a ConfigParcel from the tagged fields that ParcelWriter writes: a total length, then,
 * for each field, its id, its length and its value. Any field that is missing keeps the default
 * set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ConfigParcel's CREATOR: reads back, by their ids, the fields that writeToParcel writes. Ids it
 * does not know are skipped.
 */
public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public ConfigParcel createFromParcel(Parcel parcel) {
        // The header holds the length of the fields after it, so adding the current position gives
        // their end. For example, a length of 36 read so that the position is 100 gives an end of
        // 136.
        int end = parcel.readInt();
        end += parcel.dataPosition();
        int type = 0;
        boolean enabledFlag = false;
        int priority = 0;
        boolean secondaryFlag = false;
        int retryCount = 0;
        ExtrasParcel extras = null;
        boolean skipFlag = false;
        int limit = 0;
        int secondaryLimit = 0;
        boolean usesSecondaryLimit = false;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Each field's length becomes the position of the next field in the same way.
            int next = parcel.readInt();
            next += parcel.dataPosition();
            switch (id) {
                case 1: type = parcel.readInt(); break;
                case 2: enabledFlag = parcel.readInt() != 0; break;
                case 3: priority = parcel.readInt(); break;
                case 4: secondaryFlag = parcel.readInt() != 0; break;
                case 5: retryCount = parcel.readInt(); break;
                case 6: extras = new ExtrasParcel(parcel.readBundle(getClass().getClassLoader())); break;
                case 7: skipFlag = parcel.readInt() != 0; break;
                case 8: limit = parcel.readInt(); break;
                case 9: secondaryLimit = parcel.readInt(); break;
                case 10: usesSecondaryLimit = parcel.readInt() != 0; break;
                default: break;
            }
            // Jumping to next skips unknown ids and any bytes that a known case left unread.
            parcel.setDataPosition(next);
        }
        // Leaves the parcel just after this object, even if the last field ran short or over.
        parcel.setDataPosition(end);
        return new ConfigParcel(type, enabledFlag, priority, secondaryFlag, retryCount, extras, skipFlag, limit,
                secondaryLimit, usesSecondaryLimit);
    }

    @Override
    public ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}

package unnamed;

import android.os.Parcelable;

/**
 * Base of this library's Parcelables: their contents hold no file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

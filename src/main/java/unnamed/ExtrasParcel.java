package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * The extras of a ConfigParcel: a Bundle, written as one.
 */
public final class ExtrasParcel extends BaseParcelable {
    public final Bundle bundle;

    public ExtrasParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}

package unnamed;

import android.os.Bundle;

/**
 * The extras of an Options, taken from a ConfigParcel's extras.
 */
public final class ExtrasOptions {
    public final Bundle bundle;

    public ExtrasOptions(ExtrasParcel extras) {
        this.bundle = extras.bundle;
    }
}

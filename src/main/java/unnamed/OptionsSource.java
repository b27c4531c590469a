package unnamed;

import android.os.Bundle;

/**
 * The settings that ConfigParcel's legacy constructor reads; its caller hands them in.
 */
public interface OptionsSource {
    boolean isEnabled();

    int getPriority();

    boolean isSecondary();

    int getRetryCount();

    Bundle getExtras();

    boolean isSkip();

    int getLimit();
}

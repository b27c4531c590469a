package unnamed;

import java.util.Objects;

/**
 * The checks the ad SDK's wiring runs on provided values and on builder inputs.
 */
public class Checks {

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

package unnamed;

/**
 * Further arguments of a KeyTypeEntry; none are kept yet, so callers pass null.
 */
public final class KeyTypeEntryArgs {
    private KeyTypeEntryArgs() {
    }
}

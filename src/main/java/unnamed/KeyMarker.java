package unnamed;

/**
 * Only selects TypedObjectKey's constructor; callers pass null.
 */
public final class KeyMarker {
    private KeyMarker() {
    }
}

package unnamed;

/**
 * A callback that ResultListener2 registers on a CallbackHost.
 */
public interface ResultCallback {
}

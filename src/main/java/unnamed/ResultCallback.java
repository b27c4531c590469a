package unnamed;

/**
 * A callback that CallbackRegistrar registers on a CallbackHost.
 */
public interface ResultCallback {
}

package unnamed;

/**
 * The options of a dispatch; DispatchTask's caller hands them in.
 */
public interface DispatchOptions {
}

package unnamed;

/**
 * The options of a log message's payload; MessageConfigurer's caller hands them in.
 */
public interface PayloadOptions {
}

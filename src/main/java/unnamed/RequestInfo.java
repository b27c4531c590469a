package unnamed;

/**
 * The request that a log message's header tells of; MessageConfigurer's caller hands it in.
 */
public interface RequestInfo {
}

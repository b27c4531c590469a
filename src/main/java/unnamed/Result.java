package unnamed;

/**
 * What a ResultListener receives.
 */
public interface Result {
}

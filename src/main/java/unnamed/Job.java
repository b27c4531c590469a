package unnamed;

/**
 * A piece of work that runs on its own.
 */
public interface Job {
}

package unnamed;

/**
 * A step of a task: takes its input, returns its result.
 */
public interface TaskFunction {
    Object apply(Object input);
}

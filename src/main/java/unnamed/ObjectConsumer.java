package unnamed;

/**
 * Takes one object per accept call.
 */
public interface ObjectConsumer {
    void accept(Object obj);
}

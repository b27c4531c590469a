package unnamed;

/**
 * Sets fields of a log message before it is sent.
 */
public interface Configurer {
    void configure(LogMessageBuilder message);
}

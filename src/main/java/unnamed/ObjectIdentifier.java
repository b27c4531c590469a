package unnamed;

/**
 * Identifies an object by a value; identifiers with equal values are equal.
 */
public final class ObjectIdentifier {
    public final String value;

    public ObjectIdentifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectIdentifier && ((ObjectIdentifier) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

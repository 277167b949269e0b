/*
 * Wraps one value as an identifier. It equals any BaseIdentifier whose getValue equals that value.
 */
package camera;

public final class Identifier extends BaseIdentifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseIdentifier)) {
            return false;
        }
        return this.value.equals(((BaseIdentifier) o).getValue());
    }

    @Override
    public final int hashCode() {
        // Hash of the wrapped value XOR 1000003, so equal values give equal hashes.
        return this.value.hashCode() ^ 1000003;
    }
}

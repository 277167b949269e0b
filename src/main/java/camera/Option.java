/*
 * Option key whose identity is its key, value type and token. The constructor always leaves the
 * token null. A null valueClass throws NullPointerException with the text "Null valueClass".
 */
package camera;

import java.util.Objects;

public final class Option<T> extends Config.Option<T> {
    public final String key;
    public final Object token;
    public final Class<T> valueType;

    public Option(String id, Class valueClass) {
        this.key = id;
        Objects.requireNonNull(valueClass, "Null valueClass");
        this.valueType = valueClass;
        this.token = null;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Class<T> getValueType() {
        return this.valueType;
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Option{id=").append(this.key).append(", valueClass=").append(this.valueType).append(", token=").append(this.token).append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Config.Option) {
            Config.Option<?> that = (Config.Option) o;
            // Compares against any Config.Option, not only this class. A null token matches only a
            // null token.
            return this.key.equals(that.getKey()) && this.valueType.equals(that.getValueType()) && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash and the type hash with the multiplier 1000003, then XORs in the token
        // hash, or 0 when the token is null.
        int hash = ((this.key.hashCode() ^ 1000003) * 1000003 ^ this.valueType.hashCode()) * 1000003;
        return hash ^ (this.token == null ? 0 : this.token.hashCode());
    }
}

/*
 * A fixed snapshot of request values, built by adding to OptionsBuilder's mutable list and copying
 * that list when build is called.
 */
package camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values gathered for one capture request.
 */
public final class RequestConfig {
    public final List<Object> values;

    public RequestConfig(List<Object> values) {
        this.values = Collections.unmodifiableList(values);
    }

    public static final class OptionsBuilder {
        public final List<Object> values = new ArrayList<>();

        public final RequestConfig build() {
            // Copies before building, so values added to the builder later never reach a
            // RequestConfig that was already built.
            return new RequestConfig(new ArrayList<>(this.values));
        }
    }
}

package app.config;

/**
 * The request options every request starts from.
 */
public final class HttpDefaults {

    public static RequestOptions config = new RequestOptions();

    private HttpDefaults() {
    }
}

/*
 * Holds one request's result; of fills all three fields at once, and body or exception stays null
 * as the caller passes them.
 */
package net.model;

/**
 * The outcome of a request: the body on success, the exception on failure.
 */
public final class Response<T> {

    public Object request;
    public T body;
    public Throwable exception;

    /**
     * Any argument may be null; the values are stored as given, with no checks.
     */
    public static <T> Response<T> of(Object request, T body, Throwable exception) {
        Response<T> response = new Response<>();
        response.request = request;
        response.body = body;
        response.exception = exception;
        return response;
    }
}

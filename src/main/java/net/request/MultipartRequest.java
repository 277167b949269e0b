/*
 * Adds the multipart flag; when true, BaseRequest sends a multipart body even with no file params.
 */
package net.request;

public abstract class MultipartRequest<T, R extends MultipartRequest> extends BaseRequest<T, R> {
    public boolean multipart = false;

    public MultipartRequest(String url) {
        super(url);
    }
}

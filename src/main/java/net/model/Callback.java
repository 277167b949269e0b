/*
 * Success and failure both arrive as a Response, so the method called is what tells them apart.
 */
package net.model;

/**
 * What a request reports to: its answer, its failure, and the progress of its upload.
 */
public interface Callback<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void uploadProgress(TransferProgress progress);
}

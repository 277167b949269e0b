/*
 * Subclasses supply attach and the two dispatch methods. The base keeps the request, the built
 * call and the host, and post hands a runnable to the shared main-thread handler. doLoad must run
 * before onLoaded, because onLoaded enqueues the call that doLoad stores.
 */
package app.async;

import java.io.IOException;

import app.network.HttpClientManager;

import net.model.Callback;
import net.model.Response;
import net.request.BaseRequest;

import okhttp3.Call;

/**
 * Runs one request for a host callback: doLoad builds the call, onLoaded sends it, and the answer
 * goes to dispatchSuccess or dispatchError, which hand it to the host on the main thread.
 */
public abstract class AbstractLoader<T> {

    public Callback host;
    public final BaseRequest<T, ? extends BaseRequest> request;
    /**
     * Null until doLoad runs.
     */
    public Call call;

    public AbstractLoader(BaseRequest<T, ? extends BaseRequest> request) {
        this.request = request;
    }

    public abstract void attach(Callback host);

    public abstract void dispatchSuccess(Response<T> response);

    public abstract void dispatchError(Response<T> response);

    public final void post(Runnable runnable) {
        HttpClientManager.Holder.instance.mainHandler.post(runnable);
    }

    public void doLoad() {
        call = request.buildCall();
    }

    /** The body text of a successful answer is the result; anything else is an error. */
    public void onLoaded() {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                // Network failures, timeouts and cancellations arrive here without a body.
                dispatchError(Response.of(request, null, e));
            }

            @Override
            public void onResponse(Call done, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        // A status outside the success range becomes an error whose message is
                        // "HTTP " plus the code, such as "HTTP 404".
                        dispatchError(Response.of(request, null, new IOException("HTTP " + raw.code())));
                        return;
                    }
                    // The whole body is read as text and cast to T without a check, so the result
                    // fits only when T is String.
                    dispatchSuccess(Response.of(request, (T) raw.body().string(), null));
                } catch (IOException e) {
                    dispatchError(Response.of(request, null, e));
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // return.
                    raw.close();
                }
            }
        });
    }
}

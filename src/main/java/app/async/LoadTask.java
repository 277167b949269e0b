package app.async;

import java.util.Objects;

import net.model.Response;

public final class LoadTask implements Runnable {

    public final ResultLoader loader;

    public LoadTask(ResultLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // 要求已绑定宿主
        Objects.requireNonNull(loader.host);

        // Any throwable from doLoad becomes an error response with no body for the host, and
        // onLoaded is then skipped.
        try {
            loader.doLoad();
        } catch (Throwable t) {
            final Response<?> response = Response.of(loader.request, null, t);
            // 加载失败时把错误交给宿主
            loader.host.onError(response);
            return;
        }
        loader.onLoaded();
    }
}

package app.async;

import net.model.Callback;

import java.util.Objects;

import net.model.Response;
import net.request.BaseRequest;

public final class ResultLoader<T> extends AbstractLoader<T> {

    public ResultLoader(BaseRequest<T, ? extends BaseRequest> r) {
        super(r);
    }

    /**
     * The host is stored before the load task is posted, because LoadTask requires a non-null host
     * when it runs.
     */
    @Override
    public final void attach(Callback host) {
        // 进行绑定
        this.host = host;
        // 进行加载请求
        this.post(new LoadTask(this));
    }

    /**
     * 分发成功
     */
    @Override
    public final void dispatchSuccess(final Response<T> resp) {
        // The host field is read when the runnable runs, not when this method is called.
        post(new Runnable() {
            @Override
            public void run() {
                host.onSuccess(resp);
                Objects.requireNonNull(host);
            }
        });
    }

    /**
     * 分发错误
     */
    @Override
    public final void dispatchError(final Response<T> response) {
        post(new Runnable() {
            @Override
            public void run() {
                // 将错误交给宿主处理
                host.onError(response);
                Objects.requireNonNull(host);
            }
        });
    }
}

package callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Invoked when the user or code asks to reload. A pull on a SmartRefreshLayout lands here too.
 */
public interface RefreshListener extends OnRefreshListener {
    void onRefresh();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}

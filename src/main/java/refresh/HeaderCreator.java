/*
 * The default method builds the header, so an implementing class needs no body; a fresh
 * ClassicsHeader is made for each layout that asks.
 */
package refresh;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * The pull-to-refresh header every SmartRefreshLayout gets by default: the classic one.
 */
public interface HeaderCreator extends DefaultRefreshHeaderCreator {

    @Override
    default RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Builds a new header on every call from the context alone, so no header is shared between
        // layouts.
        return new ClassicsHeader(context);
    }
}

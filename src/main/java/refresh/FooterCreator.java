/*
 * The default method builds the footer, so an implementing class needs no body; a fresh
 * ClassicsFooter is made for each layout that asks.
 */
package refresh;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * The load-more footer every SmartRefreshLayout gets by default: the classic one.
 */
public interface FooterCreator extends DefaultRefreshFooterCreator {

    @Override
    default RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // Builds a new footer on every call from the context alone, so no footer is shared between
        // layouts.
        return new ClassicsFooter(context);
    }
}

/*
 * Replaces MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator); the
 * library is not served here. Gives CommonNavigator its tab count, title views and indicator;
 * mDataSetObservable.notifyChanged() makes the navigator rebuild its tabs.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;

import widget.tabs.NavigatorListener;
import widget.tabs.TabIndicatorLayer;

public abstract class CommonNavigatorAdapter {
    /** Observers of the tab data (the navigator). */
    public final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /** The title view of tab index; it must be a View. */
    public abstract TabIndicatorLayer getTitleView(Context context, int index);

    /** The indicator drawn over the titles (a View), or null. */
    public abstract NavigatorListener getIndicator(Context context);

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}

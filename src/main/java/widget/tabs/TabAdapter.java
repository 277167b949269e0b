package widget.tabs;

import android.content.Context;
import android.database.DataSetObservable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * The tabs a CommonNavigator shows: how many, the title view of each, and the indicator.
 */
public abstract class TabAdapter extends CommonNavigatorAdapter {
    /**
     * Each adapter owns its own observable for registered data-set observers.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract NavigatorListener getIndicator(Context context);

    public abstract int getCount();

    public abstract TabIndicatorLayer getTitleView(Context context, int i);
}

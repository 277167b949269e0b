package widget.tabs;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class TabAdapter {
    /**
     * Each adapter owns its own observable for registered data-set observers.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract NavigatorListener createNavigator(Context context);

    public abstract int getCount();

    public abstract TabIndicatorLayer createTabIndicator(Context context, int i);
}

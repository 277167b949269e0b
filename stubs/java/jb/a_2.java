/*
 * MagicIndicator's CommonNavigatorAdapter under the obfuscated names app/client/ClientTabAdapter
 * uses (a() count, b() indicator, c() title view); the library is not served here.
 */
package jb;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class a_2 extends CommonNavigatorAdapter {
    public abstract int a();

    public abstract c b(Context context);

    public abstract d_2 c(Context context, int index);

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final c getIndicator(Context context) {
        return b(context);
    }

    @Override
    public final d_2 getTitleView(Context context, int index) {
        return c(context, index);
    }
}

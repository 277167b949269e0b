package view.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ViewHitFilter {
    public PointF offset;
    public boolean clipEnabled = true;
    public ViewHitFilter parent;

    /**
     * When a parent is set, the check is delegated to it and this filter's offset and clip flag
     * are not used.
     */
    public final boolean isInsideClipped(View v) {
        return this.parent != null ? this.parent.isInsideClipped(v) : SmartUtil.canLoadMore(v, this.offset, this.clipEnabled);
    }

    public final boolean isInside(View v) {
        return this.parent != null ? this.parent.isInside(v) : SmartUtil.canRefresh(v, this.offset);
    }
}

/*
 * Mutable popup options with defaults. The Boolean flags start true, hasStatusBarSpace starts
 * false and touchPoint starts null until a caller changes them.
 */
package popup.support;

import android.graphics.PointF;

public final class PopupConfig {
    public Boolean dismissOnBackPressed = true;

    public Boolean dismissOnTouchOutside = true;

    public Boolean autoDismiss = true;

    public Boolean hasShadowBackground = true;

    public Boolean enableDrag = true;

    public boolean hasStatusBarSpace = false;

    public PointF touchPoint = null;
}

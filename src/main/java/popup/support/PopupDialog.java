/*
 * Transparent full-window dialog that hosts a popup view. onCreate makes the window edge-to-edge
 * with a transparent status bar and sets the popup view as content. On devices picked by
 * needsWindowFix, in portrait, it also lifts the decor by the status bar height, and
 * dispatchTouchEvent shifts touches by the same amount so they land where things are drawn.
 * popupView must be set before onCreate runs, because onCreate returns without content when
 * popupView or its a field is null. When the window regains focus while a moved-up popup is
 * showing, focus handling and the soft keyboard are restored.
 */
package popup.support;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.RomUtils;
import com.lxj.xpopup.util.XPopupUtils;

public final class PopupDialog extends Dialog {

    /**
     * Must be assigned before onCreate runs, or the dialog gets no content view.
     */
    public BasePopupView popupView;

    public PopupDialog(Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    // Models starting with Y/V on the matching ROM under API 26/27 need the window shifted by the status bar height
    public boolean needsWindowFix() {
        // Only the first letter is checked, in either case; for example "Y85" and "v1" both match.
        boolean is = Build.MODEL.startsWith("Y") || Build.MODEL.startsWith("y") || Build.MODEL.startsWith("V") || Build.MODEL.startsWith("v");
        // All three conditions must hold; a matching model on another ROM or another API level
        // gets no fix.
        return RomUtils.ROM_VIVO[0].equals(RomUtils.getRomInfo().name) && (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && is;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either early return leaves the dialog with no content view.
        if (getWindow() == null) return;
        if (popupView == null || popupView.a == null) return;

        //decor
        getWindow().setBackgroundDrawable(null);
        View decor = getWindow().getDecorView();
        // With the null background, removing the decor padding lets the popup fill the window to
        // its edges.
        decor.setPadding(0, 0, 0, 0);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Content is laid out under the status bar, so with a transparent bar the popup draws
        // behind the bar instead of below it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The translucent flags must be cleared, or they override the status bar color set on the
        // next line.
        clearTranslucentFlags();
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // set Window properties
        int barColor = XPopup.getNavigationBarColor();
        // The window draws its own system bar backgrounds only with this flag, and the transparent
        // status bar color depends on it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (needsWindowFix() && isPortrait) {
            // The negative translation moves the decor up; for example, a 24px bar gives
            // translationY -24. The layout height takes the larger of app and screen height so the
            // lifted window still reaches the bottom.
            decor.setTranslationY(-XPopupUtils.getStatusBarHeight());
            getWindow().setLayout(XPopupUtils.getAppWidth(getContext()), Math.max(XPopupUtils.getAppHeight(getContext()), XPopupUtils.getScreenHeight(getContext())));
        }
        setContentView(popupView);
    }

    public void clearTranslucentFlags() {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        // Only the two translucent bits are cleared; every other flag already set on the window
        // stays as it was.
        winParams.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setAttributes(winParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are moved down by the status bar height to match the decor, lifted in portrait
        // only, e.g. y=100 with a 24px bar is dispatched as y=124.
        if (needsWindowFix() && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ev.setLocation(ev.getX(), ev.getY() + XPopupUtils.getStatusBarHeight());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Returns on losing focus, when there is no popup, or when hasMoveUp is false. Otherwise a
        // popup still showing gets back-press focus and the soft keyboard again.
        if (!hasFocus || popupView == null || !popupView.hasMoveUp) return;
        if (popupView.popupStatus == BasePopupView.STATUS_SHOWING) {
            popupView.focusAndProcessBackPress();
            KeyboardUtils.showSoftInput(popupView);
        }
    }
}

/*
 * Gathers static helpers: an RxJava queue-drain loop with its termination check, elevation helpers
 * for MaterialShapeDrawable backgrounds, a lazily built ShapeApi singleton, color blending, hint
 * forwarding to the input method, a size-capped append log, bitmap sample-size math, and small
 * clamp and close helpers. drainQueue calls checkTerminated before and during each pass, so the
 * two must change together. logThrowable, writeLogLines and getInstance are static synchronized
 * and therefore share the class lock. writeLogLines reads the public static logDir, logFileName
 * and logHeader fields, which must hold a non-empty file name and header before anything is
 * written. The class also implements ShapeAttrIndex with fixed positions that follow the order of
 * shapeSolidAttrs and shapeStrokeAttrs.
 */
package app.util;

import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import io.reactivex.internal.util.ObservableQueueDrain;

import com.kuailaizhanye.ad.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import request.RequestBodies;

import config.ConfigStore;

import com.google.android.material.internal.ViewUtils;

import io.reactivex.Observer;

import api.ShapeApi;
import shape.ShapeAttrIndex;
import io.reactivex.disposables.Disposable;

import shape.AltStrategy;
import shape.ChildViewFinder;
import shape.DefaultStrategy;
import com.google.android.material.shape.MaterialShapeDrawable;

import text.StringUtils;

/** 通用工具方法 */
public final class CommonUtils implements ShapeAttrIndex {

    /**
     * Directory for writeLogLines; it is created with mkdirs on a write if it does not exist yet.
     */
    public static String logDir = "";
    /**
     * Log file name inside logDir; while it is empty, writeLogLines writes nothing.
     */
    public static String logFileName = "";
    /**
     * Prefix of every log record; while it is empty, writeLogLines writes nothing.
     */
    public static String logHeader = "";

    /**
     * Attribute ids for a wheel view; a TypedArray obtained with this array holds each value at
     * the same position as its id here.
     */
    public static final int[] wheelViewAttrs = new int[]{
            R.attr.wheelview_dividerColor,
            R.attr.wheelview_dividerWidth,
            R.attr.wheelview_gravity,
            R.attr.wheelview_lineSpacingMultiplier,
            R.attr.wheelview_textColorCenter,
            R.attr.wheelview_textColorOut,
            R.attr.wheelview_textSize
    };

    /** 循环取出队列元素并分发给观察者，直到终止或没有剩余工作 */
    public static void drainQueue(SimplePlainQueue q, Observer o, Disposable disposable, ObservableQueueDrain state) {
        // missed counts the units of work this call owes to the shared counter, starting at 1 for
        // the call itself. Example: if two more signals arrive during a pass, the counter reads 3,
        // leave(-1) returns 2, the loop runs again with missed 2, and leave(-2) returns 0 to exit.
        int missed = 1;

        for (; ; ) {

            // The check runs before any poll, so a cancelled or errored stream stops even while
            // items are still queued.
            if (checkTerminated(state.done(), q.isEmpty(), o, q, disposable, state)) {
                return;
            }

            for (; ; ) {
                // done is read before poll. If it was true and the poll then finds nothing, no
                // further item can arrive, so completing cannot drop a value. Reading it after the
                // poll would let an item enqueued in between be lost.
                boolean d = state.done();
                Object v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, o, q, disposable, state)) {
                    return;
                }

                if (empty) {
                    break;
                }

                // Delivery goes through state.accept rather than o.onNext directly, so the state
                // object controls how each value reaches the observer.
                state.accept(o, v);
            }

            // A non-zero result means new work was signalled during the pass. That value becomes
            // the next missed, so it is subtracted after the following pass.
            missed = state.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /** 保持Drawable缩放系数同步 */
    public static void updateDrawableScale(View view, MaterialShapeDrawable helper) {
        // The parent elevation is tracked only while the elevation overlay is enabled.
        boolean needUpdate = helper.isElevationOverlayEnabled();
        if (needUpdate) {
            // getParentAbsoluteElevation sums the elevation of the view's ancestors.
            float scale = ViewUtils.getParentAbsoluteElevation(view);
            if (helper.getParentAbsoluteElevation() != scale) {
                helper.setParentAbsoluteElevation(scale);
            }
        }
    }

    /**
     * Full shape attribute set, including the button drawable and checked-state entries that the
     * other shape arrays leave out.
     */
    public static final int[] shapeAttrs = new int[]{
            R.attr.shape,
            R.attr.shape_angle,
            R.attr.shape_bottomLeftRadius,
            R.attr.shape_bottomRightRadius,
            R.attr.shape_buttonCheckedDrawable,
            R.attr.shape_buttonDisabledDrawable,
            R.attr.shape_buttonDrawable,
            R.attr.shape_buttonFocusedDrawable,
            R.attr.shape_buttonPressedDrawable,
            R.attr.shape_buttonSelectedDrawable,
            R.attr.shape_centerColor,
            R.attr.shape_centerX,
            R.attr.shape_centerY,
            R.attr.shape_dashGap,
            R.attr.shape_dashWidth,
            R.attr.shape_endColor,
            R.attr.shape_gradientRadius,
            R.attr.shape_gradientType,
            R.attr.shape_height,
            R.attr.shape_innerRadius,
            R.attr.shape_innerRadiusRatio,
            R.attr.shape_lineGravity,
            R.attr.shape_radius,
            R.attr.shape_shadowColor,
            R.attr.shape_shadowOffsetX,
            R.attr.shape_shadowOffsetY,
            R.attr.shape_shadowSize,
            R.attr.shape_solidCheckedColor,
            R.attr.shape_solidColor,
            R.attr.shape_solidDisabledColor,
            R.attr.shape_solidFocusedColor,
            R.attr.shape_solidPressedColor,
            R.attr.shape_solidSelectedColor,
            R.attr.shape_startColor,
            R.attr.shape_strokeCenterColor,
            R.attr.shape_strokeCheckedColor,
            R.attr.shape_strokeColor,
            R.attr.shape_strokeDisabledColor,
            R.attr.shape_strokeEndColor,
            R.attr.shape_strokeFocusedColor,
            R.attr.shape_strokePressedColor,
            R.attr.shape_strokeSelectedColor,
            R.attr.shape_strokeStartColor,
            R.attr.shape_strokeWidth,
            R.attr.shape_textCenterColor,
            R.attr.shape_textCheckedColor,
            R.attr.shape_textColor,
            R.attr.shape_textDisabledColor,
            R.attr.shape_textEndColor,
            R.attr.shape_textFocusedColor,
            R.attr.shape_textGradientOrientation,
            R.attr.shape_textPressedColor,
            R.attr.shape_textSelectedColor,
            R.attr.shape_textStartColor,
            R.attr.shape_textStrokeColor,
            R.attr.shape_textStrokeSize,
            R.attr.shape_thickness,
            R.attr.shape_thicknessRatio,
            R.attr.shape_topLeftRadius,
            R.attr.shape_topRightRadius,
            R.attr.shape_useLevel,
            R.attr.shape_width
    };

    /**
     * Same entries in the same order as shapeTextAttrs. Unlike shapeSolidAttrs, it also carries
     * the text color and text stroke entries.
     */
    public static final int[] shapeGradientAttrs = new int[]{
            R.attr.shape,
            R.attr.shape_angle,
            R.attr.shape_bottomLeftRadius,
            R.attr.shape_bottomRightRadius,
            R.attr.shape_centerColor,
            R.attr.shape_centerX,
            R.attr.shape_centerY,
            R.attr.shape_dashGap,
            R.attr.shape_dashWidth,
            R.attr.shape_endColor,
            R.attr.shape_gradientRadius,
            R.attr.shape_gradientType,
            R.attr.shape_height,
            R.attr.shape_innerRadius,
            R.attr.shape_innerRadiusRatio,
            R.attr.shape_lineGravity,
            R.attr.shape_radius,
            R.attr.shape_shadowColor,
            R.attr.shape_shadowOffsetX,
            R.attr.shape_shadowOffsetY,
            R.attr.shape_shadowSize,
            R.attr.shape_solidColor,
            R.attr.shape_solidDisabledColor,
            R.attr.shape_solidFocusedColor,
            R.attr.shape_solidPressedColor,
            R.attr.shape_solidSelectedColor,
            R.attr.shape_startColor,
            R.attr.shape_strokeCenterColor,
            R.attr.shape_strokeColor,
            R.attr.shape_strokeDisabledColor,
            R.attr.shape_strokeEndColor,
            R.attr.shape_strokeFocusedColor,
            R.attr.shape_strokePressedColor,
            R.attr.shape_strokeSelectedColor,
            R.attr.shape_strokeStartColor,
            R.attr.shape_strokeWidth,
            R.attr.shape_textCenterColor,
            R.attr.shape_textColor,
            R.attr.shape_textDisabledColor,
            R.attr.shape_textEndColor,
            R.attr.shape_textFocusedColor,
            R.attr.shape_textGradientOrientation,
            R.attr.shape_textPressedColor,
            R.attr.shape_textSelectedColor,
            R.attr.shape_textStartColor,
            R.attr.shape_textStrokeColor,
            R.attr.shape_textStrokeSize,
            R.attr.shape_thickness,
            R.attr.shape_thicknessRatio,
            R.attr.shape_topLeftRadius,
            R.attr.shape_topRightRadius,
            R.attr.shape_useLevel,
            R.attr.shape_width
    };

    /**
     * Identical to shapeStrokeAttrs; the ShapeAttrIndex getters below return positions in this
     * order.
     */
    public static final int[] shapeSolidAttrs = new int[]{
            R.attr.shape,
            R.attr.shape_angle,
            R.attr.shape_bottomLeftRadius,
            R.attr.shape_bottomRightRadius,
            R.attr.shape_centerColor,
            R.attr.shape_centerX,
            R.attr.shape_centerY,
            R.attr.shape_dashGap,
            R.attr.shape_dashWidth,
            R.attr.shape_endColor,
            R.attr.shape_gradientRadius,
            R.attr.shape_gradientType,
            R.attr.shape_height,
            R.attr.shape_innerRadius,
            R.attr.shape_innerRadiusRatio,
            R.attr.shape_lineGravity,
            R.attr.shape_radius,
            R.attr.shape_shadowColor,
            R.attr.shape_shadowOffsetX,
            R.attr.shape_shadowOffsetY,
            R.attr.shape_shadowSize,
            R.attr.shape_solidColor,
            R.attr.shape_solidDisabledColor,
            R.attr.shape_solidFocusedColor,
            R.attr.shape_solidPressedColor,
            R.attr.shape_solidSelectedColor,
            R.attr.shape_startColor,
            R.attr.shape_strokeCenterColor,
            R.attr.shape_strokeColor,
            R.attr.shape_strokeDisabledColor,
            R.attr.shape_strokeEndColor,
            R.attr.shape_strokeFocusedColor,
            R.attr.shape_strokePressedColor,
            R.attr.shape_strokeSelectedColor,
            R.attr.shape_strokeStartColor,
            R.attr.shape_strokeWidth,
            R.attr.shape_thickness,
            R.attr.shape_thicknessRatio,
            R.attr.shape_topLeftRadius,
            R.attr.shape_topRightRadius,
            R.attr.shape_useLevel,
            R.attr.shape_width
    };

    /**
     * Same contents and order as shapeSolidAttrs, so the index getters apply here too.
     */
    public static final int[] shapeStrokeAttrs = new int[]{
            R.attr.shape,
            R.attr.shape_angle,
            R.attr.shape_bottomLeftRadius,
            R.attr.shape_bottomRightRadius,
            R.attr.shape_centerColor,
            R.attr.shape_centerX,
            R.attr.shape_centerY,
            R.attr.shape_dashGap,
            R.attr.shape_dashWidth,
            R.attr.shape_endColor,
            R.attr.shape_gradientRadius,
            R.attr.shape_gradientType,
            R.attr.shape_height,
            R.attr.shape_innerRadius,
            R.attr.shape_innerRadiusRatio,
            R.attr.shape_lineGravity,
            R.attr.shape_radius,
            R.attr.shape_shadowColor,
            R.attr.shape_shadowOffsetX,
            R.attr.shape_shadowOffsetY,
            R.attr.shape_shadowSize,
            R.attr.shape_solidColor,
            R.attr.shape_solidDisabledColor,
            R.attr.shape_solidFocusedColor,
            R.attr.shape_solidPressedColor,
            R.attr.shape_solidSelectedColor,
            R.attr.shape_startColor,
            R.attr.shape_strokeCenterColor,
            R.attr.shape_strokeColor,
            R.attr.shape_strokeDisabledColor,
            R.attr.shape_strokeEndColor,
            R.attr.shape_strokeFocusedColor,
            R.attr.shape_strokePressedColor,
            R.attr.shape_strokeSelectedColor,
            R.attr.shape_strokeStartColor,
            R.attr.shape_strokeWidth,
            R.attr.shape_thickness,
            R.attr.shape_thicknessRatio,
            R.attr.shape_topLeftRadius,
            R.attr.shape_topRightRadius,
            R.attr.shape_useLevel,
            R.attr.shape_width
    };

    /**
     * Same contents and order as shapeGradientAttrs.
     */
    public static final int[] shapeTextAttrs = new int[]{
            R.attr.shape,
            R.attr.shape_angle,
            R.attr.shape_bottomLeftRadius,
            R.attr.shape_bottomRightRadius,
            R.attr.shape_centerColor,
            R.attr.shape_centerX,
            R.attr.shape_centerY,
            R.attr.shape_dashGap,
            R.attr.shape_dashWidth,
            R.attr.shape_endColor,
            R.attr.shape_gradientRadius,
            R.attr.shape_gradientType,
            R.attr.shape_height,
            R.attr.shape_innerRadius,
            R.attr.shape_innerRadiusRatio,
            R.attr.shape_lineGravity,
            R.attr.shape_radius,
            R.attr.shape_shadowColor,
            R.attr.shape_shadowOffsetX,
            R.attr.shape_shadowOffsetY,
            R.attr.shape_shadowSize,
            R.attr.shape_solidColor,
            R.attr.shape_solidDisabledColor,
            R.attr.shape_solidFocusedColor,
            R.attr.shape_solidPressedColor,
            R.attr.shape_solidSelectedColor,
            R.attr.shape_startColor,
            R.attr.shape_strokeCenterColor,
            R.attr.shape_strokeColor,
            R.attr.shape_strokeDisabledColor,
            R.attr.shape_strokeEndColor,
            R.attr.shape_strokeFocusedColor,
            R.attr.shape_strokePressedColor,
            R.attr.shape_strokeSelectedColor,
            R.attr.shape_strokeStartColor,
            R.attr.shape_strokeWidth,
            R.attr.shape_textCenterColor,
            R.attr.shape_textColor,
            R.attr.shape_textDisabledColor,
            R.attr.shape_textEndColor,
            R.attr.shape_textFocusedColor,
            R.attr.shape_textGradientOrientation,
            R.attr.shape_textPressedColor,
            R.attr.shape_textSelectedColor,
            R.attr.shape_textStartColor,
            R.attr.shape_textStrokeColor,
            R.attr.shape_textStrokeSize,
            R.attr.shape_thickness,
            R.attr.shape_thicknessRatio,
            R.attr.shape_topLeftRadius,
            R.attr.shape_topRightRadius,
            R.attr.shape_useLevel,
            R.attr.shape_width
    };


    /** 获取 ShapeApi 单例 */

    public static synchronized ShapeApi getInstance(Context context, String appName) {
        // A null context returns null without creating anything, so callers must handle a null
        // ShapeApi.
        if (context == null) {
            return null;
        }
        // Built lazily under the class lock, so two threads cannot both create a ChildViewFinder.
        // context and appName matter only on the first call that gets here; later calls return the
        // existing instance whatever they pass.
        if (ChildViewFinder.instance == null) {
            ConfigStore configStore;
            // The ConfigStore has its own lock on ConfigStore.class and reuses a store that was
            // already created under that lock.
            synchronized (ConfigStore.class) {
                if (ConfigStore.instance == null) {
                    ConfigStore.instance = new ConfigStore(context, appName);
                }
                configStore = ConfigStore.instance;
            }

            // The store is attached to ChildViewFinder before the finder is created and published.
            ChildViewFinder.configStore = configStore;
            ChildViewFinder.instance = new ChildViewFinder();
        }
        // The ChildViewFinder instance is what callers receive as the ShapeApi.
        return ChildViewFinder.instance;
    }


    /** 检查队列是否应终止 */
    public static boolean checkTerminated(boolean d, boolean empty, Observer s, SimpleQueue q, Disposable disposable, ObservableQueueDrain state) {

        // Cancellation takes priority: queued items are dropped, the disposable is released, and
        // the observer gets no terminal event.
        if (state.cancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        }

        // d is the done flag the caller read before its poll; only with it set can emptiness mean
        // the stream is over.
        if (d) {
            Throwable error = state.error();

            // An error ends the stream at once and discards queued items, so onError is not
            // delayed behind pending values.
            if (error != null) {
                q.clear();
                if (disposable != null) {
                    disposable.dispose();
                }
                s.onError(error);
                return true;
            } else if (empty) {
                if (disposable != null) {
                    disposable.dispose();
                }
                s.onComplete();
                return true;
            }
        }

        return false;
    }

    public static RequestBodies createStrategy(int strategyType) {
        // Type 1 is the only value that yields AltStrategy; 0 and any unknown value give
        // DefaultStrategy. Example: createStrategy(7) returns a DefaultStrategy.
        switch (strategyType) {
            case 0:
                return new DefaultStrategy();
            case 1:
                return new AltStrategy();
            default:
                return new DefaultStrategy();
        }
    }


    /** 在两个颜色之间进行线性插值。 */
    public static int blendColors(float ratio, int color1, int color2) {
        // Each color is split into 8-bit ARGB channels. Each result channel is start plus (end
        // minus start) times ratio, truncated toward zero by the int cast. Example: ratio 0.5 from
        // 0xFF000000 to 0xFFFFFFFF gives alpha 255 and 127 for red, green and blue, so 0xFF7F7F7F.
        // Ratio 0 returns color1, and ratio is not clamped.
        int startA = (color1 >> 24) & 0xff;
        int startR = (color1 >> 16) & 0xff;
        int startG = (color1 >> 8) & 0xff;
        int startB = color1 & 0xff;
        // Shift binds tighter than |, so each channel is moved into place before the four are
        // combined.
        return (startA + (int) ((((color2 >> 24) & 0xff) - startA) * ratio)) << 24
                | (startR + (int) ((((color2 >> 16) & 0xff) - startR) * ratio)) << 16
                | (startG + (int) ((((color2 >> 8) & 0xff) - startG) * ratio)) << 8
                | (startB + (int) (ratio * ((color2 & 0xff) - startB)));
    }


    /** 从父视图设置 editorInfo.hintText: */
    public static InputConnection applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View editText) {
        // Nothing happens when there is no connection or when the editor already has a hint, so an
        // explicit hint is never overwritten.
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up while the parents are Views and stops at the first non-View parent above
            // the root. The nearest WithHint ancestor supplies the hint.
            for (ViewParent parentView = editText.getParent(); parentView instanceof View; parentView = parentView.getParent()) {
                if (parentView instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parentView).getHint();
                    return inputConnection;
                }
            }
        }
        // The same connection is returned in every case; only editorInfo may change.
        return inputConnection;
    }

    /** 设置背景 MaterialShapeDrawable 的高度 */
    public static void setBackgroundFactor(View view, float alpha) {
        // The value is passed to the drawable as its elevation. Any other background type is
        // ignored, so the call has no effect on plain drawables.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable helper = (MaterialShapeDrawable) bgDrawable;
            helper.setElevation(alpha);
        }
    }

    /** 刷新背景 MaterialShapeDrawable 的父级高度 */
    public static void refreshBackgroundScale(View view) {
        Drawable bgDrawable = view.getBackground();
        // Does nothing unless the background is a MaterialShapeDrawable.
        if (bgDrawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable helper = (MaterialShapeDrawable) bgDrawable;
            // The parent elevation depends on the view's current ancestors, so the stored value
            // changes once the view sits under a different parent.
            updateDrawableScale(view, helper);
        }
    }

    /**
     * 将异常堆栈写入日志文件
     */
    
    public synchronized static void logThrowable(final Throwable ex) {
        // A null throwable still writes one record with an empty entry.
        List<String> lines = new ArrayList<String>();
        String exceptionErr = "";
        if (ex != null) {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            // printStackTrace into a StringWriter captures the whole trace, causes included, as
            // one multi-line string.
            ex.printStackTrace(printWriter);
            exceptionErr = result.toString();
        }
        lines.add(exceptionErr);
        // writeLogLines locks the same class monitor; Java locks are reentrant, so this nested
        // call proceeds.
        writeLogLines(lines);
    }

    /**
     * 将对象写入日志文件
     */
    public static synchronized void writeLogLines(List<String> lines) {
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logHeader)) {
            return;
        }

        // Builds one record: the header, then ", " plus each line, then a newline. Example: header
        // H with lines a and b gives "H, a, b" followed by a line break.
        StringBuffer content = new StringBuffer();
        content.append(logHeader);
        for (String line : lines) {
            content.append(", " + line);
        }
        content.append("\n");

        try {
            // If the directory or file cannot be made, opening the writer throws and the outer
            // catch swallows the exception, so logging never throws to the caller.
            File logDirTemp = new File(logDir);
            if (!logDirTemp.exists()) {
                logDirTemp.mkdirs();
            }

            File file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            long fileSize = file.length();

            FileWriter fileWritter = null;
            // The cap is 51200, compared against the file length in bytes plus the record length
            // in chars.
            final int MAX_LOG_SIZE = 50 * 1024;
            // 超过50k就重新写入
            if (fileSize + content.length() <= MAX_LOG_SIZE) {
                // Append while the file plus this record stays within the cap; otherwise the file
                // is truncated and holds only this record. Example: a 51000-byte file and a
                // 300-char record exceed 51200, so the old log is discarded.
                fileWritter = new FileWriter(file, true);
            } else {
                fileWritter = new FileWriter(file);
            }

            try {
                fileWritter.write(content.toString());
                fileWritter.flush();
            } finally {
                // Closing in finally releases the file handle even when write or flush throws.
                fileWritter.close();
            }
        } catch (Exception e) {
        }
    }

    /** 计算使宽高不超过目标尺寸的 2 的幂采样率 */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Both sizes zero, or sizes exactly equal to the request, return 2 at once rather than 1.
        if (width == 0 && height == 0 || width == reqWidth && height == reqHeight) {
            return 2;
        }

        int inSampleSize = 1;

        // Images already within the request keep 1. Otherwise the factor doubles until both
        // integer-divided sides fit. Example: 4000 by 3000 with 1000 by 1000 requested goes 1, 2,
        // 4; at 4 the sides are 1000 and 750, so 4 is returned.
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight
                    || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * min is checked first, so when min exceeds max a value below min returns min and any other
     * value returns max. Example: clampInt(5, 0, 3) gives 3.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }



    /**
     * instanceof is false for null, so a null argument does nothing. Only IOException is
     * swallowed; runtime exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * The index getters return positions that match shapeSolidAttrs and shapeStrokeAttrs.
     * shapeAttrs inserts button and checked entries from position 4, and shapeGradientAttrs and
     * shapeTextAttrs insert text entries from position 36, so from those points the same numbers
     * name other attributes in those arrays.
     */
    @Override
    public int getSolidSelectedColorIndex() {
        return 25;
    }

    @Override
    public int getGradientRadiusIndex() {
        return 10;
    }

    @Override
    public int getInnerRadiusIndex() {
        return 13;
    }

    @Override
    public int getStrokeStartColorIndex() {
        return 34;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return 33;
    }

    /**
     * 41 is the last position in shapeSolidAttrs and shapeStrokeAttrs.
     */
    @Override
    public int getWidthIndex() {
        return 41;
    }

    @Override
    public int getThicknessRatioIndex() {
        return 37;
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void refresh() {
    }

    @Override
    public int getInnerRadiusRatioIndex() {
        return 14;
    }

    @Override
    public int getLineGravityIndex() {
        return 15;
    }

    @Override
    public int getGradientTypeIndex() {
        return 11;
    }

    @Override
    public int getStrokeCenterColorIndex() {
        return 27;
    }

    @Override
    public int getEndColorIndex() {
        return 9;
    }

    @Override
    public int getSolidPressedColorIndex() {
        return 24;
    }

    @Override
    public int getSolidColorIndex() {
        return 21;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return 32;
    }

    @Override
    public int getShadowOffsetXIndex() {
        return 18;
    }

    @Override
    public int getShadowColorIndex() {
        return 17;
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void prepare() {
    }

    /**
     * Same value as getShapeIndex: position 0 holds R.attr.shape, which comes first in every shape
     * attribute array.
     */
    @Override
    public int getDefaultIndex() {
        return 0;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return 19;
    }

    @Override
    public int getDashGapIndex() {
        return 7;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return 23;
    }

    @Override
    public int getRadiusIndex() {
        return 16;
    }

    @Override
    public int getTopLeftRadiusIndex() {
        return 38;
    }

    /**
     * Example: position 4 is shape_centerColor in shapeSolidAttrs but shape_buttonCheckedDrawable
     * in shapeAttrs.
     */
    @Override
    public int getCenterColorIndex() {
        return 4;
    }

    @Override
    public int getCenterYIndex() {
        return 6;
    }

    /**
     * 36 is shape_thickness in shapeSolidAttrs, while position 36 in shapeTextAttrs holds
     * shape_textCenterColor.
     */
    @Override
    public int getThicknessIndex() {
        return 36;
    }

    @Override
    public int getUseLevelIndex() {
        return 40;
    }

    @Override
    public int getStrokeColorIndex() {
        return 28;
    }

    @Override
    public int getStrokeWidthIndex() {
        return 35;
    }

    @Override
    public int getHeightIndex() {
        return 12;
    }

    @Override
    public int getShadowSizeIndex() {
        return 20;
    }

    @Override
    public int getShapeIndex() {
        return 0;
    }

    @Override
    public int getDashWidthIndex() {
        return 8;
    }


    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void reset() {
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return 22;
    }

    @Override
    public int getCenterXIndex() {
        return 5;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return 31;
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void release() {
    }

    @Override
    public int getTopRightRadiusIndex() {
        return 39;
    }

    @Override
    public int getStartColorIndex() {
        return 26;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return 29;
    }

    @Override
    public int getStrokeEndColorIndex() {
        // 30 is shape_strokeEndColor, which sits between the disabled and focused stroke colors in
        // shapeSolidAttrs.
        return 30;
    }




}

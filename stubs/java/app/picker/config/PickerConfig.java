/*
 * Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), under the names the app's
 * code uses; the library is not served here. The settings an OptionsPicker is built from.
 */
package app.picker.config;

import android.content.Context;

import picker.PickerSelectListener;

public class PickerConfig {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public final int type;
    public Context context;
    public PickerSelectListener selectListener;
    public String confirmText = "确定";
    public String cancelText = "取消";
    public int buttonColor = 0xFF057DFF;
    public int titleColor = 0xFF000000;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int wheelBackgroundColor = 0xFFFFFFFF;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacing = 1.6F;

    public PickerConfig(int type) {
        this.type = type;
    }
}

/*
 * Holds typed references to the fifteen views of the dialog_date_selector layout under a
 * ShapeLinearLayout root: six WheelViews, two bare Views, three LinearLayouts and four TextViews.
 * The inflate overloads create the tree and pass it to bind. bind looks up each id in sequence,
 * casting where a specific type is needed, and then calls the constructor with all of them. If any
 * lookup fails, no holder is made and a NullPointerException names the first missing id.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogDateSelectorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Held as a plain View, and bind does no cast for it, so any view class placed under
   * line_end_time is accepted; the same holds for lineStartTime.
   */
  @NonNull
  public final View lineEndTime;

  @NonNull
  public final View lineStartTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Typed as a LinearLayout; bind casts the view under timepicker to that type, so it must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final WheelView year;

  /**
   * All arguments are positional, and several share a type: six WheelViews and four TextViews.
   * Swapping two of them in the call from bind would still compile but leave fields pointing at
   * the wrong views.
   */
  private DialogDateSelectorBinding(@NonNull ShapeLinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull View lineEndTime, @NonNull View lineStartTime,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.lineEndTime = lineEndTime;
    this.lineStartTime = lineStartTime;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.year = year;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because inflation itself never
   * attaches the root.
   */
  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked from day to year, not in the order the wheels appear on screen. If both year
    // and day are missing, the error names day.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line_end_time;
      View lineEndTime = ChildViewFinder.findChildViewById(rootView, id);
      if (lineEndTime == null) {
        break missingId;
      }

      id = R.id.line_start_time;
      View lineStartTime = ChildViewFinder.findChildViewById(rootView, id);
      if (lineStartTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // year is the last of the fifteen lookups, so its absence is reported only when every other
      // id was found.
      id = R.id.year;
      WheelView year = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. The root must
      // also be a ShapeLinearLayout to pass this cast.
      return new DialogDateSelectorBinding((ShapeLinearLayout) rootView, day, hour, lineEndTime,
          lineStartTime, llEndTime, llStartTime, min, month, second, timepicker, tvCancel,
          tvConfirm, tvEndTime, tvStartTime, year);
    }
    // The message carries the resource name of the single id that failed, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

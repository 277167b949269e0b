/*
 * Binds the plan time picker dialog: two WheelView columns named hour and minute, plus title,
 * cancel and confirm text views, under a ShapeLinearLayout root. inflate always goes through bind,
 * which fetches the five children in order and builds the binding only once all of them are
 * present. The fields then stay fixed for the life of the object.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogPlanTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * A WheelView from the com.contrarywind library; this binding only stores it and sets neither
   * items nor listeners, so the caller has to supply them.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPlanTimeBinding(@NonNull ShapeLinearLayout rootView, @NonNull WheelView hour,
      @NonNull WheelView minute, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the only attach is the addView call
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.dialog_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The wheels are looked up first, so when both a wheel and a text view are missing, the
      // error names the wheel.
      id = R.id.hour;
      WheelView hour = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = (WheelView) ChildViewFinder.findChildViewById(rootView, id);
      if (minute == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPlanTimeBinding((ShapeLinearLayout) rootView, hour, minute, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

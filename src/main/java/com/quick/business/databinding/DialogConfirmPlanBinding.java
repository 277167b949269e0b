/*
 * Holds typed references to the dialog_confirm_plan layout: a LinearLayout root with two
 * ShapeTextView buttons and two TextViews for content and title. The inflate overloads end in
 * bind. bind resolves the four ids in a fixed order and builds the holder, or throws naming the
 * first id it cannot find. The references are final, so each instance stays bound to the tree it
 * was built from.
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

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogConfirmPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the date dialog, which binds tv_cancel as a TextView, this layout's tv_cancel must be a
   * ShapeTextView to pass the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmPlanBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. addView attaches afterwards, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static DialogConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Checks run tv_cancel, tv_confirm, tv_content, tv_title. With tv_content and tv_title both
    // missing, the exception names tv_content.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the dialog root to be a plain LinearLayout or a subclass of it. A
      // different root type fails here even when all four children were found.
      return new DialogConfirmPlanBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the dialog_close_confirm layout: a ShapeLinearLayout root with a
 * ShapeCheckBox and two ShapeTextView buttons. The inflate overloads create the tree and pass it
 * to bind. bind checks the three ids in a set order and constructs the holder. If any id is not
 * found, bind throws a NullPointerException carrying that id's resource name.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogCloseConfirmBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, and bind casts to it. A layout whose root is a plain
   * LinearLayout would fail with ClassCastException here.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogCloseConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeCheckBox shapeCheckBox, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.shapeCheckBox = shapeCheckBox;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only. The root is added with addView
   * afterwards when requested, so parent must be non-null in that case.
   */
  @NonNull
  public static DialogCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseConfirmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookup order is shape_check_box, tv_cancel, tv_confirm. If both buttons are missing, the
    // error names tv_cancel.
    missingId: {
      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = (ShapeCheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm is cast to ShapeTextView here, while other layouts bind the same id as a plain
      // TextView; each binding's cast must match its own layout.
      ShapeTextView tvConfirm = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCloseConfirmBinding((ShapeLinearLayout) rootView, shapeCheckBox, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the dialog_condition_selector layout: a ShapeLinearLayout root with a
 * close ImageView, a RecyclerView and a title TextView. inflate builds the tree and bind resolves
 * the three ids one after another. bind constructs the holder only when all three are present;
 * otherwise it throws naming the first missing resource.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogConditionSelectorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * bind casts this to ImageView, so the view under iv_close must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogConditionSelectorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and addView attaches the root only on
   * request; a null parent is valid only when attachToParent is false.
   */
  @NonNull
  public static DialogConditionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_condition_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionSelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order is iv_close, recyclerView, tv_title. A layout that lacks both the list and the
    // title reports recyclerView.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConditionSelectorBinding((ShapeLinearLayout) rootView, ivClose, recyclerView,
          tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. An id
    // unknown to these resources would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the item_follow_up layout's LinearLayout root and its four children: a
 * LinearLayout, a ShapeTextView and two TextViews. inflate builds the root and passes it to bind.
 * bind resolves the children in order and stops at the first one not found, throwing an exception
 * that names it.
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

public final class ItemFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  private ItemFollowUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStar,
      @NonNull ShapeTextView stvLabel, @NonNull TextView tvDescription, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llStar = llStar;
    this.stvLabel = stvLabel;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id always holds the view currently being looked up; if ll_star is present but stv_label is
    // not, the break leaves id at stv_label and the message names it.
    missingId: {
      id = R.id.ll_star;
      LinearLayout llStar = ChildViewFinder.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.stv_label;
      ShapeTextView stvLabel = ChildViewFinder.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ChildViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemFollowUpBinding((LinearLayout) rootView, llStar, stvLabel, tvDescription,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

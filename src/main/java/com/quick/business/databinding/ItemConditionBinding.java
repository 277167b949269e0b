/*
 * Binds the item_condition layout, a LinearLayout root with one TextView child; bind performs a
 * single lookup and, if that view is absent, fails with its resource name.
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

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView shapeCb;

  private ItemConditionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView shapeCb) {
    this.rootView = rootView;
    this.parent = parent;
    this.shapeCb = shapeCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the optional attach below is the only place the view
    // joins parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The parent field is not looked up: it is the root itself, cast to LinearLayout, so parent
      // and getRoot() return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before the child lookup.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.shape_cb;
      TextView shapeCb = ChildViewFinder.findChildViewById(rootView, id);
      if (shapeCb == null) {
        break missingId;
      }

      return new ItemConditionBinding((LinearLayout) rootView, parent, shapeCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

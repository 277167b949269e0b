/*
 * Binds the simple_count_badge_layout layout, whose root is a single TextView with no children to
 * find. inflate creates it, and bind only null-checks and casts the root.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

public final class SimpleCountBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SimpleCountBadgeLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // getRoot is the only handle to the TextView, as the binding has no other fields.
    return rootView;
  }

  @NonNull
  public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the TextView root, not parent.
    View root = inflater.inflate(R.layout.simple_count_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCountBadgeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new SimpleCountBadgeLayoutBinding((TextView) rootView);
  }
}

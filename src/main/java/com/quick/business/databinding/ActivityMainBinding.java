/*
 * Binds the activity_main layout, whose LinearLayout root holds a BottomNavigationView and a
 * FrameLayout. The inflate overloads and bind share one exit: bind resolves both children by id
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FrameLayout tb;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navigation, @NonNull FrameLayout tb) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so a non-null parent only supplies layout parameters, and
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = ChildViewFinder.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tb;
      FrameLayout tb = ChildViewFinder.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, navigation, tb);
    }
    // id is the last value assigned before the break. For example, if navigation is present but tb
    // is absent, the message names tb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_mine_info layout in a holder that exposes its LinearLayout root and two
 * children as typed final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the logo row and the title include and then constructs the holder. bind can also be
 * called on a tree inflated elsewhere.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Kept as a nested binding built from the include's root view, so the title's own children are
   * reached through this object rather than through a raw View.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogo,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.llLogo = llLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach as false, so the parent only supplies layout params for the root.
    // Attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_logo;
      LinearLayout llLogo = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      return new ActivityMineInfoBinding((LinearLayout) rootView, llLogo, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

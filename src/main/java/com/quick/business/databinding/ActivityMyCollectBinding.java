/*
 * Holds typed references to the activity_my_collect layout's RecyclerView, its SmartRefreshLayout
 * and the title include's binding, under a LinearLayout root. Inflation funnels into bind, which
 * checks recyclerView, smart_refresh and title in that order. bind throws on the first absent one,
 * so a returned holder always has every field set.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding for the include rather than a View, so the include's children are reached as
   * fields of this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater uses the parent only for layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // If the view under smart_refresh is of another class, this cast throws ClassCastException
      // rather than the missing-view error.
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The root cast comes last, so a root that is not a LinearLayout is only detected after all
      // three children were found.
      return new ActivityMyCollectBinding((LinearLayout) rootView, recyclerView, smartRefresh,
          binding_title);
    }
    // If recyclerView is found but smart_refresh is not, id holds R.id.smart_refresh at the break
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

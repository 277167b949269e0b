/*
 * Binds the activity_data_detail layout to typed fields: a RecyclerView, a SmartRefreshLayout from
 * an external library, a nested title binding and one TextView. inflate creates the tree and
 * passes its root to bind. bind looks up each child by ID in order and throws with the first
 * missing ID's resource name; otherwise it builds the binding through the private constructor.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class ActivityDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so the cast in bind fails with ClassCastException
   * if the layout uses another class for this ID.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvPlanName;

  private ActivityDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The title view is checked for null before being wrapped, and the constructor receives the
      // resulting nested binding, not the raw view.
      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is reached only after all four children are found.
      return new ActivityDataDetailBinding((LinearLayout) rootView, recyclerView, smartRefresh,
          binding_title, tvPlanName);
    }
    // Runs only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

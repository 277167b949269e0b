/*
 * Binds the fragment_follow_up_record layout, a LinearLayout root holding a FrameLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView, to typed fields. inflate creates the tree and
 * hands it to bind. bind finds each child by ID in order and throws on the first missing one, so
 * an instance always carries all four views. Callers attach listeners and adapters through the
 * fields and show getRoot().
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class FragmentFollowUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, so the layout element with this ID must be a FrameLayout or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout btDial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDial;

  private FragmentFollowUpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btDial, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDial) {
    this.rootView = rootView;
    this.btDial = btDial;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDial = tvDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own LinearLayout;
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_follow_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_dial;
      // A view with this ID that is not a FrameLayout throws ClassCastException here instead of
      // being reported as missing.
      FrameLayout btDial = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (btDial == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      TextView tvDial = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all four lookups, so a wrong root type is
      // detected only when every child is present.
      return new FragmentFollowUpRecordBinding((LinearLayout) rootView, btDial, recyclerView,
          smartRefresh, tvDial);
    }
    // id is set before each search, so it names the first absent child; if smart_refresh is null,
    // bt_dial and recyclerView passed and the message reports R.id.smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

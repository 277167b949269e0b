/*
 * Binds the fragment_cilent_filter layout, a LinearLayout root holding an ImageView, two
 * RecyclerViews and a SmartRefreshLayout, to public final fields. inflate creates the tree and
 * hands it to bind. bind resolves each child by ID in a fixed order and either returns a fully
 * populated binding or throws. Callers wire adapters and refresh listeners onto the fields and add
 * getRoot() to the screen.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class FragmentCilentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentCilentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpand, @NonNull RecyclerView rvClient,
      @NonNull RecyclerView rvFilter, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rvClient = rvClient;
    this.rvFilter = rvFilter;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCilentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and no attachment, so the returned root is detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCilentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below rather than to the inflater, so the returned root
    // stays the layout's top view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cilent_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCilentFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_client;
      RecyclerView rvClient = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // SmartRefreshLayout; only a null result counts as missing.
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree with a different root type fails
      // only after every child lookup succeeded.
      return new FragmentCilentFilterBinding((LinearLayout) rootView, ivExpand, rvClient, rvFilter,
          smartRefresh);
    }
    // Because id is updated before each lookup, it holds the first missing child; if rv_client is
    // null, iv_expand passed and the message names R.id.rv_client.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

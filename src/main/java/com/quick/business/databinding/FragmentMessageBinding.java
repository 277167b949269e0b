/*
 * Wraps the fragment_message layout, a LinearLayout root that contains a SmartRefreshLayout and a
 * RecyclerView, in an object with direct references to those two children. inflate inflates the
 * layout and hands its root to bind, which finds both children by id and throws, naming the
 * missing resource, if either is absent.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Unlike the home and mine bindings, this refresh layout is a child found by id rather than the
   * root, so it can be missing and is checked in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching rather than the inflater, so the returned view is
    // always the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, rvMessage, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

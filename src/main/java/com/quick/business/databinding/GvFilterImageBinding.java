/*
 * Binds the gv_filter_image layout, whose RelativeLayout root holds two ImageViews and a duration
 * TextView. inflate creates the tree and passes it to bind. bind looks up fiv, iv_del and
 * tv_duration in that order, and if one is missing it throws a NullPointerException naming the
 * first one absent, so a returned instance never has a null field.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root itself. The parent only provides layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted lookup, so a break reports exactly the child
    // that was not found.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ChildViewFinder.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ChildViewFinder.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ChildViewFinder.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; otherwise ClassCastException is thrown,
      // even though all three children were found.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    // Converts the failing id into its resource name so the message shows the readable identifier
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

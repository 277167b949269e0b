/*
 * Binds the address selection dialog, which has province and city views (a LinearLayout, a
 * TextView and a plain View for each), one RecyclerView and a close icon under a ShapeLinearLayout
 * root. inflate passes the inflated root to bind, which resolves the eight children in a fixed
 * order and throws on the first missing one. The binding only holds references; it neither
 * switches between province and city nor fills the list.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View because bind does no cast for it, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View lineCity;

  @NonNull
  public final View lineProvince;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  /**
   * No adapter or layout manager is set here; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  private DialogSelectAddressBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineCity, @NonNull View lineProvince,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llProvince,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCity, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineCity = lineCity;
    this.lineProvince = lineProvince;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_city;
      // No cast is needed because the result is kept as a View, but the null check is still
      // required.
      View lineCity = ChildViewFinder.findChildViewById(rootView, id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.line_province;
      View lineProvince = ChildViewFinder.findChildViewById(rootView, id);
      if (lineProvince == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires a
      // ShapeLinearLayout.
      return new DialogSelectAddressBinding((ShapeLinearLayout) rootView, ivClose, lineCity,
          lineProvince, llCity, llProvince, recyclerView, tvCity, tvProvince);
    }
    // The message uses the resource name for id, so a missing view is reported by its layout name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

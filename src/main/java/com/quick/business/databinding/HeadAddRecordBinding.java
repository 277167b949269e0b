/*
 * Wraps the head_add_record layout: a LinearLayout root with an ImageView and a TextView.
 * Inflation always goes through bind, which finds iv_node and then tv_add_record. A missing child
 * stops the lookups at once and produces a NullPointerException carrying that child's resource
 * name, so callers can rely on both fields being set.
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
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class HeadAddRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final TextView tvAddRecord;

  private HeadAddRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNode,
      @NonNull TextView tvAddRecord) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.tvAddRecord = tvAddRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the layout root, and addView below does
    // the attaching only when the caller asks. In that case parent must not be null.
    View root = inflater.inflate(R.layout.head_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAddRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the lookup for the current id returned null, and the error
    // path below then reads that id.
    missingId: {
      id = R.id.iv_node;
      ImageView ivNode = ChildViewFinder.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      TextView tvAddRecord = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException here instead
      // of the missing-view error.
      return new HeadAddRecordBinding((LinearLayout) rootView, ivNode, tvAddRecord);
    }
    // Resolves the failing id to its name; the name lookup itself can throw
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_web_view layout: a LinearLayout container under the id
 * ll_web and an included title section, inside a LinearLayout root. inflate delegates to bind.
 * bind finds both ids, wraps the title in its own binding, and throws naming the id if either is
 * absent.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LayoutBaseTitleBinding title;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because the inflater itself is always
   * told not to attach.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View with no cast; LayoutBaseTitleBinding.bind then
      // resolves its inner views.
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // ll_web is checked before title, so a missing ll_web is reported before the title binding
      // is ever built.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      return new ActivityWebViewBinding((LinearLayout) rootView, llWeb, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_invite_friend layout onto typed fields: a copy-link image, two
 * MaxHeightRecyclerView lists, a NestedScrollView and an included title under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first id it does not find. Only bind calls the
 * private constructor, so every returned binding is complete.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.quick.business.widget.MaxHeightRecyclerView;

import util.ChildViewFinder;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final MaxHeightRecyclerView rvInvite;

  @NonNull
  public final MaxHeightRecyclerView rvRebate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * Parameter order mirrors the single call in bind, and the two MaxHeightRecyclerView parameters
   * share a type, so swapping them would not be caught at compile time.
   */
  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyLink, @NonNull MaxHeightRecyclerView rvInvite,
      @NonNull MaxHeightRecyclerView rvRebate, @NonNull NestedScrollView scrollView,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.ivCopyLink = ivCopyLink;
    this.rvInvite = rvInvite;
    this.rvRebate = rvRebate;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view. Adding happens afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ChildViewFinder.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      MaxHeightRecyclerView rvInvite = ChildViewFinder.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.rv_rebate;
      MaxHeightRecyclerView rvRebate = ChildViewFinder.findChildViewById(rootView, id);
      if (rvRebate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ChildViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound as its own binding, so its children are reached through the
      // title field rather than through separate fields here.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The cast assumes the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, ivCopyLink, rvInvite, rvRebate,
          scrollView, binding_title);
    }
    // Only a break reaches this line, with id left at the lookup that failed. For example, if
    // rv_rebate is absent, the message names rv_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_feedback layout onto typed fields: an EditText, a RecyclerView, a
 * ShapeTextView, a nested title binding and three TextViews. Both inflate paths end in bind, which
 * looks up every child by ID in field order. It exits the labelled block at the first null and
 * throws with that resource name; otherwise it passes all views to the private constructor.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

/**
 * Instances hold only final references, so a binding is valid for the one view tree it was created
 * from; a new tree needs a new call to bind or inflate.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvCommit;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvImageFlag;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Parameter order must match the constructor call in bind; tvEditNumber, tvImageFlag and
   * tvSelectNum share a type, so a swap would compile and wire the wrong views.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView stvCommit,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvEditNumber,
      @NonNull TextView tvImageFlag, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.stvCommit = stvCommit;
    this.title = title;
    this.tvEditNumber = tvEditNumber;
    this.tvImageFlag = tvImageFlag;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done by the addView below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_commit;
      ShapeTextView stvCommit = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked for null before the nested bind call because that method takes a non-null view.
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_edit_number;
      TextView tvEditNumber = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEditNumber == null) {
        break missingId;
      }

      id = R.id.tv_image_flag;
      TextView tvImageFlag = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvImageFlag == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type is detected only after every
      // child lookup passes.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, recyclerView,
          stvCommit, binding_title, tvEditNumber, tvImageFlag, tvSelectNum);
    }
    // Reached only by a break out of the labelled block; on success the return above leaves the
    // method first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

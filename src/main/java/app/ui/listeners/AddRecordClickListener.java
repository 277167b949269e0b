/*
 * Handles taps on the add-record screen, with one listener per control chosen by the action code
 * given at construction. Codes 1 to 3 set the activity's score to 0, 2 or 4 and repaint the six
 * star icons. AddRecordStarClickListener writes the odd scores 1, 3 and 5 to the same field. Code
 * 0 closes the screen, and any other code validates the form and sends the current score with the
 * labels and note.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.client.activity.AddRecordActivity;
import com.quick.business.ui.client.viewmodel.AddFollowUpCallback;
import com.quick.business.ui.client.viewmodel.ClientViewModel;
import com.quick.business.utils.LoginChecker;
import com.quick.business.utils.RequestBodies;
import toast.ToastUtils;

import java.util.HashMap;

public final class AddRecordClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes, 1 to 3 are star ratings, and any other value,
     * including a negative one, submits.
     */
    public final int action;
    public final AddRecordActivity activity;


    public AddRecordClickListener(AddRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();

                return;
            case 1:
                // Score 0 is the no-star choice: only the star0 icon is lit and its description
                // shown, and stars 1 to 5 are all cleared.
                activity.score = 0;
                activity.binding.tvStar0Description.setVisibility(View.VISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_select);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_unselect);

                return;
            case 2:
                // Case 2 lights stars 1 and 2, so the lit count equals the score.
                activity.score = 2;
                activity.binding.tvStar0Description.setVisibility(View.INVISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_unselect);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_unselect);

                return;
            case 3:
                activity.score = 4;
                activity.binding.tvStar0Description.setVisibility(View.INVISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_unselect);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_unselect);

                return;
            // The checks run in order: at least one label must be ticked first, then the note
            // text. The request is sent only when both are non-empty.
            default:
                String str;
                if (TextUtils.isEmpty(activity.checkedLabelIds())) {
                    str = "请选择标签";
                } else if (!TextUtils.isEmpty(activity.binding.etContent.getText())) {
                    // Request keys: userId is the activity's clientId, score is the star value
                    // last written by either listener, label is the checked ids, and remarks is
                    // the note text.
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", activity.clientId);
                    map.put("score", activity.score);
                    map.put("label", activity.checkedLabelIds());
                    map.put("remarks", activity.binding.etContent.getText().toString());

                    // The login check runs after the map is built but before any request is made;
                    // when it fails the method returns without a toast.
                    if (!LoginChecker.check()) {
                        return;
                    }
                    ClientViewModel viewModel = activity.viewModel;
                    // The request is handed to BaseViewModel.setSubscribe with an
                    // AddFollowUpCallback bound to the same view model, which receives the
                    // response.
                    BaseViewModel.setSubscribe(viewModel.apiService.addFollowUp(RequestBodies.create(map)),
                            new AddFollowUpCallback(viewModel));

                    return;
                } else {
                    str = "请添加备注";
                }

                // Reached only when a check fails; str holds the message for whichever check
                // failed first.
                ToastUtils.show(str);

        }

	}
}

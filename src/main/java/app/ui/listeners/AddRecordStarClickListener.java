/*
 * Sets the odd star scores 1, 3 and 5 on the add-record screen, writing the same activity score
 * field and repainting the same six icons as AddRecordClickListener. Each tap repaints the whole
 * star row, so the last tap decides both the display and the score that is submitted.
 */
package app.ui.listeners;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.activity.AddRecordActivity;

public final class AddRecordStarClickListener implements View.OnClickListener {
    /**
     * Action 0 gives score 1, action 1 gives score 3, and any other value gives score 5.
     */
    public final int action;
    public final AddRecordActivity activity;

    public AddRecordStarClickListener(AddRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.score = 1;
                // Hides the no-star description that the score-0 choice shows, and switches star0
                // to its unselected icon.
                activity.binding.tvStar0Description.setVisibility(View.INVISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_unselect);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_unselect);

                return;
            case 1:
                activity.score = 3;
                activity.binding.tvStar0Description.setVisibility(View.INVISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_unselect);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_unselect);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_unselect);

                return;
            default:
                // Score 5 lights stars 1 through 5, the full row.
                activity.score = 5;
                activity.binding.tvStar0Description.setVisibility(View.INVISIBLE);
                activity.binding.ivStar0.setImageResource(R.drawable.icon_star0_unselect);
                activity.binding.ivStar1.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar2.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar3.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar4.setImageResource(R.drawable.icon_star_select);
                activity.binding.ivStar5.setImageResource(R.drawable.icon_star_select);

		}
	}
}

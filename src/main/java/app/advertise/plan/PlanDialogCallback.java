package app.advertise.plan;

import android.content.Intent;

import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.activity.DataDetailActivity;
import com.quick.business.ui.advertise.activity.StarDetailActivity;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import callback.PlanListener;

/**
 * Holds the fragment and the plan shown in PlanShowDialog, and opens the screens its buttons name.
 */
public final class PlanDialogCallback implements PlanListener {
    public final PostAdvertiseFragment fragment;
    public final AgencyPlanBean bean;

    public PlanDialogCallback(PostAdvertiseFragment fragment, AgencyPlanBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void editPlan() {
        CreatePlanActivity.start(fragment.context, "编辑计划", bean);
    }

    @Override
    public void showDataDetail() {
        openDetail(DataDetailActivity.class);
    }

    @Override
    public void showStarDetail() {
        openDetail(StarDetailActivity.class);
    }

    /**
     * Both detail screens read the plan id as the int extra "id" and its name as "name".
     */
    private void openDetail(Class<?> screen) {
        Intent intent = new Intent(fragment.context, screen);
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getPlanName());
        fragment.context.startActivity(intent);
    }
}

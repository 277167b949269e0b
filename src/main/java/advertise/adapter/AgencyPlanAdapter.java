/*
 * Fills each row of an advertising-plan list from an AgencyPlanBean: title, pushed count against
 * limit, update time, whole-number price, weekday/Saturday/Sunday auto-online windows and current
 * rank. The frozen and limit-full flags choose the action button's label and colour, the title
 * colours and which tip views show, and frozen takes precedence. editMode swaps the check icon and
 * action button for tv_check, whose enabled state comes from checkedPlans. getCheckedIds turns
 * that map's true entries into id strings.
 */
package advertise.adapter;

import android.widget.TextView;
import android.view.View;

import preview.ClickDispatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recycler.ItemAdapter;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * Binds one advertising plan per row. checkedPlans, agencyStatus and editMode are only read here,
 * so changing them shows only after the rows are rebound.
 */
public final class AgencyPlanAdapter extends ItemAdapter {
    public int agencyStatus;
    public boolean editMode = false;
    /**
     * Maps each plan to whether it is checked. In edit mode every bound plan needs an entry, since
     * get returns null for a missing key and that null cannot be unboxed into the boolean
     * setEnabled takes.
     */
    public HashMap<AgencyPlanBean, Boolean> checkedPlans = new HashMap();

    public AgencyPlanAdapter() {
        super(R.layout.item_advertise_plan, null);
    }

    /**
     * Sets the text and a solid fill from a colour resource id, clearing gradientColors so the
     * fill is not a gradient; the text colour is left unchanged.
     */
    public final void styleShapeButton(ShapeTextView shapeTextView, String str, int i) {
        shapeTextView.setText(str);
        ShapeDrawableBuilder shapeDrawableBuilder = shapeTextView.getShapeDrawableBuilder();
        shapeDrawableBuilder.solidColor = getContext().getColor(i);
        shapeDrawableBuilder.gradientColors = null;
        shapeDrawableBuilder.apply();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AgencyPlanBean agencyPlanBean = (AgencyPlanBean) obj;
        baseViewHolder.setText(R.id.tv_plan_title, agencyPlanBean.getPlanName());
        // E.g. pushNum 3 and limitNum 10 give "(3/10)".
        baseViewHolder.setText(R.id.tv_amount, "(" + agencyPlanBean.getPushNum() + "/" + agencyPlanBean.getLimitNum() + ")");
        baseViewHolder.setText(R.id.tv_plan_time, agencyPlanBean.getUpdateTime());
        // The cast to int drops any fraction toward zero, e.g. 12.8 shows as 12.
        baseViewHolder.setText(R.id.tv_current_price, "当前出价：" + ((int) agencyPlanBean.getPrice()));
        String str;
        Object[] objArr;
        // A day's time range "start-end" shows only when its auto-online flag is exactly 1; any
        // other value shows "--". Saturday and Sunday below follow the same pattern.
        if (agencyPlanBean.getAutoOnline() == 1) {
            objArr = new Object[2];
            objArr[0] = "工作日：";
            objArr[1] = "" + agencyPlanBean.getAutoOnlineTime() + "-" + agencyPlanBean.getAutoOfflineTime();
            str = String.format("%s%s", objArr);
        } else {
            str = "工作日：--";
        }
        baseViewHolder.setText(R.id.tv_weekday, str);
        if (agencyPlanBean.getAutoOnlineSatur() == 1) {
            objArr = new Object[2];
            objArr[0] = "周六：";
            objArr[1] = "" + agencyPlanBean.getAutoOnlineTimeSatur() + "-" + agencyPlanBean.getAutoOfflineTimeSatur();
            str = String.format("%s%s", objArr);
        } else {
            str = "周六：--";
        }
        baseViewHolder.setText(R.id.tv_saturday, str);
        if (agencyPlanBean.getAutoOnlineSun() == 1) {
            objArr = new Object[2];
            objArr[0] = "周日：";
            objArr[1] = "" + agencyPlanBean.getAutoOnlineTimeSun() + "-" + agencyPlanBean.getAutoOfflineTimeSun();
            str = String.format("%s%s", objArr);
        } else {
            str = "周日：--";
        }
        baseViewHolder.setText(R.id.tv_sunday, str);
        // Rank shows as "--" when state is 0 or the plan is frozen.
        if (agencyPlanBean.getState() == 0 || agencyPlanBean.getFrozenState() == 1) {
            str = "当前排名：--";
        } else {
            Object[] objArr2 = new Object[2];
            objArr2[0] = "当前排名：";
            objArr2[1] = agencyPlanBean.getCurrentRank();
            str = String.format("%s%s", objArr2);
        }
        baseViewHolder.setText(R.id.tv_current_rank, str);
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.right_btn);
        TextView textView = (TextView) baseViewHolder.getView(R.id.cb);
        // The icon reflects state == 1 alone; the frozen and full flags decide further down only
        // whether it is visible.
        textView.setBackgroundResource(agencyPlanBean.getState() == 1 ? R.drawable.icon_plan_check : R.drawable.icon_plan_uncheck);
        int frozenState = agencyPlanBean.getFrozenState();
        int limitFullState = agencyPlanBean.getLimitFullState();
        // A frozen plan gets the blue unfreeze button, the frozen tag and neutral title colours
        // whatever its limitFullState, and its full tip is hidden.
        if (frozenState == 1) {
            styleShapeButton(shapeTextView, "取消冻结", R.color.color317CFF);
            baseViewHolder.setVisible(R.id.stv_frozen, true);
            baseViewHolder.setTextColor(R.id.tv_plan_title, getContext().getColor(R.color.color00173D));
            baseViewHolder.setTextColor(R.id.tv_amount, getContext().getColor(R.color.color00173D));
            baseViewHolder.setGone(R.id.sll_full_tips, true);
        } else {
            baseViewHolder.setGone(R.id.stv_frozen, true);
            // A full, unfrozen plan gets orange text, an orange modify-limit button and the full
            // tip; a plan that is neither gets neutral colours with button and tip gone.
            if (limitFullState == 1) {
                baseViewHolder.setTextColor(R.id.tv_plan_title, getContext().getColor(R.color.colorFF6A00));
                baseViewHolder.setTextColor(R.id.tv_amount, getContext().getColor(R.color.colorFF6A00));
                baseViewHolder.setVisible(R.id.right_btn, true);
                styleShapeButton(shapeTextView, "修改限量", R.color.colorFF6A00);
                baseViewHolder.setVisible(R.id.sll_full_tips, true);
            } else {
                baseViewHolder.setTextColor(R.id.tv_plan_title, getContext().getColor(R.color.color00173D));
                baseViewHolder.setTextColor(R.id.tv_amount, getContext().getColor(R.color.color00173D));
                baseViewHolder.setGone(R.id.right_btn, true);
                baseViewHolder.setGone(R.id.sll_full_tips, true);
            }
        }
        // Edit mode also hides the full tip's close icon; tv_check is enabled when the plan maps
        // to true.
        if (editMode) {
            baseViewHolder.setGone(R.id.tv_check, false);
            textView.setVisibility(View.GONE);
            shapeTextView.setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.iv_close_full_tips, true);
            baseViewHolder.setEnabled(R.id.tv_check, this.checkedPlans.get(agencyPlanBean));
        } else {
            baseViewHolder.setGone(R.id.tv_check, true);
            baseViewHolder.setGone(R.id.iv_close_full_tips, false);
            // The checkbox shows only when agencyStatus is non-zero and the plan is neither frozen
            // nor full. The action button shows only for frozen or full plans.
            boolean checkboxHidden = agencyStatus == 0 || frozenState == 1 || limitFullState == 1;
            textView.setVisibility(checkboxHidden ? View.GONE : View.VISIBLE);
            shapeTextView.setVisibility(frozenState == 1 || limitFullState == 1 ? View.VISIBLE : View.GONE);
        }
        // The listener is set on every bind, so it belongs to the holder now being bound.
        baseViewHolder.getView(R.id.iv_close_full_tips).setOnClickListener(new ClickDispatcher(baseViewHolder, 4));
    }

    /**
     * E.g. id 42 becomes "42". The order follows HashMap iteration, not list order, and the list
     * is empty when nothing maps to true.
     */
    public final List<String> getCheckedIds() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : this.checkedPlans.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue()) {
                arrayList.add("" + ((AgencyPlanBean) entry.getKey()).getId());
            }
        }
        return arrayList;
    }
}

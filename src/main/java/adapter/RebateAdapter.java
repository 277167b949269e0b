/*
 * Two row types chosen by kind: 0 lays out home plan statistics and any other value lays out
 * rebate records. convert casts each item to the bean for that kind.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.HomePlanBean;
import com.quick.business.ui.mine.bean.RebateBean;

import recycler.ItemAdapter;

/**
 * kind 0: 首页计划数据（HomePlanBean）；kind 1: 邀请返利记录（RebateBean）
 */
public final class RebateAdapter extends ItemAdapter {
    public final int kind;

    public RebateAdapter(int kind) {
        super(kind == 0 ? R.layout.item_home_plan : R.layout.item_rebate, null);
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        if (kind == 0) {
            HomePlanBean plan = (HomePlanBean) obj;
            baseViewHolder.setText(R.id.tv_plan_name, plan.getPlanName());
            // The scale gets a percent sign, so 12 shows as "12%".
            baseViewHolder.setText(R.id.tv_scale, plan.getScale() + "%");
            baseViewHolder.setText(R.id.tv_total, plan.getScoreTotalCount() + "");
            baseViewHolder.setText(R.id.tv_amount, plan.getTwoScoreAboveCount() + "");
            int compare = plan.getCompareValue();
            // Negative values already carry their minus sign, so only zero and positive values get
            // a "+": -3 shows "-3", 0 shows "+0" and 5 shows "+5".
            baseViewHolder.setText(R.id.tv_range, compare < 0 ? "" + compare : "+" + compare);
        } else {
            RebateBean rebate = (RebateBean) obj;
            baseViewHolder.setText(R.id.tv_phone, rebate.getPhone());
            baseViewHolder.setText(R.id.tv_pay_money, rebate.getPayMoney() + "");
            baseViewHolder.setText(R.id.tv_rebate_money, rebate.getRebateMoney() + "");
            baseViewHolder.setText(R.id.tv_total_money, rebate.getTotalMoney() + "");
        }
    }
}

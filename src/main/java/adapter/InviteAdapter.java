/*
 * One adapter for three row types, chosen by kind at construction. The constructor picks the
 * layout and convert casts each item to the matching bean, so kind and the list's item type must
 * agree or the cast throws. Any kind other than 0 or 1 behaves as 2, for both the layout and the
 * binding.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.HomePlanDetailBean;
import com.quick.business.ui.mine.bean.InviteBean;
import com.quick.business.ui.mine.bean.RechargeBean;

import recycler.ItemAdapter;

/**
 * kind 0: 计划星级详情（HomePlanDetailBean）；kind 1: 邀请记录（InviteBean）；kind 2: 充值金额（RechargeBean）
 */
public final class InviteAdapter extends ItemAdapter {
    /**
     * Fixed for the adapter's life, since the layout chosen in the constructor cannot change
     * afterwards.
     */
    public final int kind;

    public InviteAdapter(int kind) {
        super(kind == 0 ? R.layout.item_plan_star : kind == 1 ? R.layout.item_invite : R.layout.item_recharge, null);
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (kind) {
            case 0:
                HomePlanDetailBean detail = (HomePlanDetailBean) obj;
                baseViewHolder.setText(R.id.tv_plan_name, detail.getPlanName());
                // The + "" turns each count into text; an int passed to setText would be taken as
                // a string resource id.
                baseViewHolder.setText(R.id.tv_star5_count, detail.getFiveScoreCount() + "");
                baseViewHolder.setText(R.id.tv_star4_count, detail.getFourScoreCount() + "");
                baseViewHolder.setText(R.id.tv_star3_count, detail.getThreeScoreCount() + "");
                baseViewHolder.setText(R.id.tv_star2_count, detail.getTwoScoreCount() + "");
                baseViewHolder.setText(R.id.tv_star1_count, detail.getOneScoreCount() + "");
                baseViewHolder.setText(R.id.tv_star0_count, detail.getZeroScoreCount() + "");
                break;
            case 1:
                InviteBean invite = (InviteBean) obj;
                baseViewHolder.setText(R.id.tv_phone, invite.getPhone());
                baseViewHolder.setText(R.id.tv_time, invite.getCreateTime());
                // authStatus 3 is a certified merchant.
                baseViewHolder.setText(R.id.tv_status, invite.getAuthStatus() == 3 ? "已认证" : "未认证");
                baseViewHolder.setText(R.id.tv_money, invite.getObtainMoney() + "");
                break;
            default:
                RechargeBean recharge = (RechargeBean) obj;
                baseViewHolder.setText(R.id.tv_name, recharge.getName());
                // The value gets the 金币 suffix, so 100 shows as "100金币".
                baseViewHolder.setText(R.id.tv_amount, recharge.getValue() + "金币");
                break;
        }
    }
}

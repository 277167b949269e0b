/*
 * Draws one deal tab from a flat list of DealRecordBean. A header row shows a month and its total,
 * and an entry row shows its title, date and signed amount. type fixes the wording and which
 * amount is read.
 */
package app.deal;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.mine.bean.DealItemBean;
import com.quick.business.ui.mine.bean.DealRecordBean;
import com.quick.business.ui.mine.bean.DealTitleBean;

/**
 * Month headers (item type 0) and their entries (item type 1) of one deal record tab. type 0 lists
 * recharges, type 1 consumption.
 */
public final class DealRecordAdapter extends BaseMultiItemQuickAdapter<DealRecordBean, BaseViewHolder> {
    public final int type;

    public DealRecordAdapter(int type) {
        super(null);
        this.type = type;
        // Item type 0 maps to the header layout and 1 to the entry layout; each bean's getItemType
        // picks one of them.
        addItemType(0, R.layout.item_record_subtitle);
        addItemType(1, R.layout.item_deal_record);
    }

    @Override
    public final void convert(BaseViewHolder holder, DealRecordBean item) {
        if (item.getItemType() == 0) {
            // getData is cast by item type, so a header must carry a DealTitleBean and an entry a
            // DealItemBean.
            DealTitleBean title = (DealTitleBean) item.getData();
            holder.setText(R.id.tv_date, title.getMonthDate());
            holder.setText(R.id.tv_total, (type == 0 ? "充值 ¥" : "消费 ¥") + title.getTotalMoney());
        } else {
            DealItemBean deal = (DealItemBean) item.getData();
            holder.setText(R.id.tv_title, type == 0 ? "账户充值" : "客户消费");
            holder.setText(R.id.tv_time, deal.getDate());
            // Recharges read getRechargeMoney with a plus sign and consumption reads
            // getConsumeMoney with a minus sign; for example a recharge of 50 shows +50.
            holder.setText(R.id.tv_amount, type == 0 ? "+" + deal.getRechargeMoney() : "-" + deal.getConsumeMoney());
        }
    }
}

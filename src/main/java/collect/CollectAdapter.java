/*
 * BaseQuickAdapter calls convert for each visible row, which writes a record's fields into the
 * item_collect views. The score goes to ClientAdapter.showStars, which fills the star strip. Taps
 * on iv_status reach the adapter's child-click listener because the constructor registers that
 * view id.
 */
package collect;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.mine.bean.CollectBean;

import adapter.ClientAdapter;

/**
 * One collected lead per row: name, label, stars, plan and collect time. The star icon (iv_status)
 * is a child click that toggles the collect state; a row tap opens the lead.
 */
public final class CollectAdapter extends BaseQuickAdapter<CollectBean.RecordsDTO, BaseViewHolder> {

    /**
     * The row-tap listener of the collected list.
     */
    public interface Listener extends OnItemClickListener {
    }

    public CollectAdapter() {
        super(R.layout.item_collect, null);
        // Without this registration, taps on the star icon would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.iv_status);
    }

    @Override
    public final void convert(BaseViewHolder holder, CollectBean.RecordsDTO item) {
        holder.setText(R.id.tv_client_name, item.getUserName());
        holder.setText(R.id.stv_label, item.getLabel());
        // TextUtils.isEmpty is true for both null and "", so a missing label hides the view
        // instead of showing an empty chip.
        holder.setGone(R.id.stv_label, TextUtils.isEmpty(item.getLabel()));
        holder.setText(R.id.tv_plan_name, item.getPlanName());
        // The collect time when there is one, else the push time.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getCollectTime()) ? item.getPushTime() : item.getCollectTime());
        // Any collectState other than exactly 1, including unexpected values, shows the uncollect
        // icon.
        holder.setImageResource(R.id.iv_status, item.getCollectState() == 1 ? R.drawable.icon_collect : R.drawable.icon_uncollect);
        // The score is passed on as the raw string from the record.
        ClientAdapter.showStars((LinearLayout) holder.getView(R.id.ll_star), item.getScore());
    }
}

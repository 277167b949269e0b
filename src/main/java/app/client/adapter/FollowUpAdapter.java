/*
 * Binds each follow-up record to an item_follow_up row. The adapter starts with no data, and
 * convert fills each row.
 */
package app.client.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.bean.FollowUpBean;

import adapter.ClientAdapter;

/**
 * One follow-up record per row: time, stars, label and remarks.
 */
public final class FollowUpAdapter extends BaseQuickAdapter<FollowUpBean.RecordsDTO, BaseViewHolder> {

    public FollowUpAdapter() {
        super(R.layout.item_follow_up, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, FollowUpBean.RecordsDTO item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_description, item.getRemarks());
        holder.setText(R.id.stv_label, item.getLabel());
        // The label view is hidden when the label is null or empty, so rows without one show no
        // empty tag.
        holder.setGone(R.id.stv_label, TextUtils.isEmpty(item.getLabel()));
        // The score is turned into text first because showStars takes a String.
        ClientAdapter.showStars((LinearLayout) holder.getView(R.id.ll_star), String.valueOf(item.getScore()));
    }
}

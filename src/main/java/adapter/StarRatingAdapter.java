/*
 * Binds each star-level statistic to an item_home_star row. The row shows the level name, with
 * score 0 named 无星, the count, and the change since yesterday with its sign and colour.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.HomeStarBean;

import recycler.ItemAdapter;

/**
 * 首页星级统计：每个星级一行，数量和较昨日的变化
 */
public final class StarRatingAdapter extends ItemAdapter {
    public StarRatingAdapter() {
        super(R.layout.item_home_star, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        HomeStarBean.ScoreStatisticsDtoListDTO dto = (HomeStarBean.ScoreStatisticsDtoListDTO) obj;
        baseViewHolder.setText(R.id.tv_name, dto.getScore() == 0 ? "无星" : dto.getScore() + "星");
        baseViewHolder.setText(R.id.tv_amount, dto.getScoreCount() + "");
        // Rises are red with a "+", falls green, no change grey.
        int difference = dto.getYestDifference();
        TextView tvRange = baseViewHolder.getView(R.id.tv_range);
        // 4 shows "+4", -2 shows "-2", and 0 shows "+0".
        tvRange.setText(difference < 0 ? "" + difference : "+" + difference);
        int color = difference > 0 ? R.color.colorFF3500 : difference < 0 ? R.color.color00B377 : R.color.color757889;
        // The colour is a resource id, resolved through the adapter's context.
        tvRange.setTextColor(getContext().getColor(color));
    }
}

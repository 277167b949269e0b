/*
 * Fills one row of a star-rating detail list with the push time and the counts of five- down to
 * zero-star scores from a StarDetailBean.RecordsDTO.
 */
package advertise.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.bean.StarDetailBean;

import recycler.ItemAdapter;

public final class StarDetailAdapter extends ItemAdapter {
    public StarDetailAdapter() {
        super(R.layout.item_star_detail, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        StarDetailBean.RecordsDTO recordsDTO = (StarDetailBean.RecordsDTO) obj;
        baseViewHolder.setText(R.id.tv_time, recordsDTO.getPushTime());
        // Appending "" turns each count into text; a bare int would pick the setText overload that
        // takes a string resource id.
        baseViewHolder.setText(R.id.tv_star5_count, recordsDTO.getFiveScoreCount() + "");
        baseViewHolder.setText(R.id.tv_star4_count, recordsDTO.getFourScoreCount() + "");
        baseViewHolder.setText(R.id.tv_star3_count, recordsDTO.getThreeScoreCount() + "");
        baseViewHolder.setText(R.id.tv_star2_count, recordsDTO.getTwoScoreCount() + "");
        baseViewHolder.setText(R.id.tv_star1_count, recordsDTO.getOneScoreCount() + "");
        baseViewHolder.setText(R.id.tv_star0_count, recordsDTO.getZeroScoreCount() + "");
    }
}

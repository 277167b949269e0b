/*
 * Fills one row of a delivery-detail list from a DataDetailBean.RecordsDTO, joining the pushed
 * count, average unit price and coins spent to their labels by string concatenation, and showing
 * the push time as given.
 */
package advertise.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.bean.DataDetailBean;

import recycler.ItemAdapter;

public final class DataDetailAdapter extends ItemAdapter {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        DataDetailBean.RecordsDTO recordsDTO = (DataDetailBean.RecordsDTO) obj;
        baseViewHolder.setText(R.id.tv_amount, "已进数量：" + recordsDTO.getPushNum());
        baseViewHolder.setText(R.id.tv_time, recordsDTO.getPushTime());
        baseViewHolder.setText(R.id.tv_average_price, "平均单价：" + recordsDTO.getAveragePrice());
        baseViewHolder.setText(R.id.tv_money, "消耗金币：" + recordsDTO.getPushMoney());
    }

    public DataDetailAdapter() {
        super(R.layout.item_data_detail, null);
    }
}

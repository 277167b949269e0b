/*
 * Binds each lead record to an item_client_manage row. Text fields are set straight from the
 * record, the label chip and the unhandled dot are hidden when they don't apply, and the
 * description is built from the parts that exist, joined by " | ". The star strip is rebuilt by
 * showStars, which is static so it can be used without an adapter instance.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.bean.ClientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One lead per row: name, label, stars, a short description, plan and push time, the dial icon, and
 * the dot that marks the last uncontacted lead.
 */
public final class ClientAdapter extends BaseQuickAdapter<ClientBean.RecordsDTO, BaseViewHolder> {

    public ClientAdapter() {
        // No initial data is given; rows appear once a list is set on the adapter.
        super(R.layout.item_client_manage, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ClientBean.RecordsDTO item) {
        holder.setText(R.id.tv_client_name, item.getUserName());
        holder.setText(R.id.stv_label, item.getLabel());
        // A null or empty label hides the chip rather than drawing an empty one.
        holder.setGone(R.id.stv_label, TextUtils.isEmpty(item.getLabel()));
        holder.setText(R.id.tv_plan_name, item.getPlanName());
        holder.setText(R.id.tv_time, item.getPushTime());
        // The dot shows only on the record flagged as the last unhandled one; every other row
        // hides it.
        holder.setGone(R.id.iv_flag_unhandle, !item.isLastUnhandle());
        // For example "男 | 32岁 | 杭州 | 借款金额：50000".
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getSex())) {
            parts.add(item.getSex());
        }
        // Age and loan amount are always added, while sex and city are skipped when empty, so no
        // doubled separators appear. A record with no sex or city gives "32岁 | 借款金额：50000".
        parts.add(item.getAge() + "岁");
        if (!TextUtils.isEmpty(item.getCity())) {
            parts.add(item.getCity());
        }
        parts.add("借款金额：" + item.getLoanMoney());
        holder.setText(R.id.tv_description, TextUtils.join(" | ", parts));
        showStars((LinearLayout) holder.getView(R.id.ll_star), item.getScore());
    }

    /**
     * The detail screen's star rule: "0" shows the no-star icon, "1" to "5" that many stars, "-1"
     * the not-rated text; any other value leaves the row empty.
     */
    public static void showStars(LinearLayout llStar, String score) {
        // Rows are recycled, so views added for an earlier record must be cleared first or they
        // would pile up.
        llStar.removeAllViews();
        if ("0".equals(score)) {
            ImageView iv = new ImageView(llStar.getContext());
            iv.setImageResource(R.drawable.icon_star0_select);
            llStar.addView(iv);
        } else if ("1".equals(score) || "2".equals(score) || "3".equals(score) || "4".equals(score) || "5".equals(score)) {
            // Only the five accepted strings reach this loop, so the parse cannot fail; "3" adds
            // three star icons.
            for (int i = 0; i < Integer.parseInt(score); i++) {
                ImageView iv = new ImageView(llStar.getContext());
                iv.setImageResource(R.drawable.icon_star_select);
                llStar.addView(iv);
            }
        } else if ("-1".equals(score)) {
            TextView tv = new TextView(llStar.getContext());
            tv.setText("该客户暂未评分");
            tv.setTextSize(12);
            tv.setTextColor(llStar.getContext().getColor(R.color.color333333));
            llStar.addView(tv);
        }
    }
}

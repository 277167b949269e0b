/*
 * Shows one agency plan's details in a centered popup and wires the close, edit and two detail
 * buttons to listener objects that get this dialog. When a plan is given, onCreate turns the
 * plan's comma-separated condition ids into a slash-joined label. It then fills the text views
 * from the plan's fields and adds the city's highest current price from cityPrice. With a null
 * plan only the buttons are set up, and the texts keep their layout values.
 */
package com.quick.business.ui.advertise.dialog;

import android.content.Context;
import android.text.TextUtils;

import plan.PlanClickListener;
import plan.PlanActionListener;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.databinding.DialogPlanShowBinding;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.CityPriceBean;

import java.util.Arrays;
import java.util.List;

import callback.PlanListener;

import com.quick.business.utils.LoginChecker;
import app.util.NumberUtils;

public class PlanShowDialog extends CenterPopupView {

    public AgencyPlanBean plan;

    public CityPriceBean cityPrice;

    public PlanListener listener;

    public DialogPlanShowBinding binding;

    /**
     * Stays empty when the plan lists no condition ids.
     */
    public String conditionText = "";

    public PlanShowDialog(Context context, AgencyPlanBean plan, CityPriceBean cityPrice, PlanListener listener) {
        super(context);
        this.plan = plan;
        this.cityPrice = cityPrice;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_plan_show;
    }

    @Override
    public final void onCreate() {
        binding = DialogPlanShowBinding.bind(contentView);

        binding.ivClose.setOnClickListener(new PlanClickListener(this, 0));

        binding.stvEdit.setOnClickListener(new PlanActionListener(this, 0));

        binding.stvDataDetail.setOnClickListener(new PlanClickListener(this, 1));

        binding.stvStarDetail.setOnClickListener(new PlanActionListener(this, 1));

        if (plan != null) {
            List<String> conditions = LoginChecker.getStringList(R.array.condition);
            List<String> selectedConditionIds = Arrays.asList(plan.getCond().split(","));
            StringBuilder sb = new StringBuilder();
            // Condition ids are 1-based indexes into the condition array
            for (String conditionId : selectedConditionIds) {
                // An empty cond splits into one blank piece, and this check skips it.
                if (!TextUtils.isEmpty(conditionId)) {
                    // Each id must parse as an integer from 1 to the array's size; for example
                    // "1,3" picks the first and third entries of the condition array.
                    String condition = conditions.get(Integer.valueOf(conditionId) - 1);
                    sb.append(condition).append("/");
                }
            }
            if (sb.length() > 0) {
                // Drops the trailing slash, so "A/B/" becomes "A/B".
                conditionText = sb.substring(0, sb.length() - 1);
            }

            binding.tvPlanName.setText(plan.getPlanName());
            // The money bounds are cast to int, so fractions are cut off rather than rounded.
            binding.tvQuota.setText("额度：" + (int) plan.getMinMoney() + "-" + (int) plan.getMaxMoney());
            binding.tvAge.setText("年龄：" + plan.getMinAge() + "-" + plan.getMaxAge());
            binding.tvCondition.setText("条件：" + conditionText);
            binding.tvPrice.setText((int) plan.getPrice() + "");
            binding.tvRanking.setText(plan.getCurrentRank() + "");
            binding.tvPushNum.setText(plan.getPushNum() + "");
            binding.tvLimit.setText(plan.getLimitNum() + "");
            binding.tvCurrentPrice.setText(cityPrice.getCity()
                    + "当前最高价" + NumberUtils.format(cityPrice.getMax() + "") + "金币");
        }
    }
}

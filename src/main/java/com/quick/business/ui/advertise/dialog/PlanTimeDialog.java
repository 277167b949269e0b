/*
 * Offers a bottom popup with two wheels, one for the hour and one for a quarter-hour minute.
 * onCreate fills the hour labels 00时 to 23时, adding 24时 when show24Hour is set, and fills the four
 * minute labels. It then attaches both lists to the wheels and hands selection changes and the
 * cancel and confirm buttons to listener objects that get this dialog. TimeSelectListener takes
 * the result as one string.
 */
package com.quick.business.ui.advertise.dialog;

import app.ui.listener.SwitchClickListener;

import android.content.Context;

import preview.ClickDispatcher;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.quick.business.databinding.DialogPlanTimeBinding;

import app.camera.ValueChangeListener;
import app.camera.CallbackDispatcher;

import java.util.ArrayList;

import camera.ItemList;

public class PlanTimeDialog extends BottomPopupView {

    public ArrayList hours = new ArrayList();

    public ArrayList minutes = new ArrayList();

    //当前时间
    public String selectedHour = "06";
    public String selectedMinute = "00";

    public static final int DEFAULT_VALUE = 0;

    public DialogPlanTimeBinding binding;

    public TimeSelectListener listener;

    public boolean show24Hour = false;

    /**
     * Kept as a field, unlike the hour adapter, so the minute wheel's adapter can still be reached
     * after onCreate.
     */
    public ItemList minuteAdapter;

    public PlanTimeDialog(Context context, boolean show24Hour, TimeSelectListener listener) {
        super(context);
        this.show24Hour = show24Hour;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_plan_time;
    }

    @Override
    public final void onCreate() {
        binding = DialogPlanTimeBinding.bind(bottomPopupContainer.getChildAt(0));

        for (int i = 0; i < 24; i++) {
            String valueString = "";
            // Pads single digits so every label has two digits before the suffix; for example, 6
            // becomes "06时".
            if (i < 10) {
                valueString = "0" + i;
            } else {
                valueString = i + "";
            }
            hours.add(valueString + "时");
        }
        if (show24Hour) {
            hours.add("24时");
        }

        minutes.add("0分");
        minutes.add("15分");
        minutes.add("30分");
        minutes.add("45分");

        binding.hour.setCyclic(false);
        binding.hour.setLineSpacingMultiplier(2.5f);
        binding.hour.setAdapter(new ItemList(hours, 1));
        // Index 6 is "06时", which matches the initial selectedHour. The minute wheel stays at
        // index 0, "0分", which matches selectedMinute "00".
        binding.hour.setCurrentItem(DEFAULT_VALUE + 6);
        binding.minute.setCyclic(false);
        binding.minute.setLineSpacingMultiplier(2.5f);
        minuteAdapter = new ItemList(minutes, 1);
        binding.minute.setAdapter(minuteAdapter);

        binding.hour.setOnItemSelectedListener(new ValueChangeListener(this, 7));

        binding.minute.setOnItemSelectedListener(new CallbackDispatcher(this, 6));

        binding.tvCancel.setOnClickListener(new SwitchClickListener(this, 6));

        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 6));
    }

    public interface TimeSelectListener {
        void onTimeSelected(String time);
    }
}

/*
 * Handles clicks on the plan-creation screen. Each control gets its own instance, and the action
 * code passed at construction picks the branch. A branch either closes the activity, opens a time
 * dialog, condition selector or options picker, toggles a day's schedule row or the example text,
 * or checks the form and submits it. Every branch reads and writes the activity's binding views
 * and fields directly. Dialog and picker results go back through PlanCallback, CreatePlanCallback
 * or QuotaCallback objects built around the same activity, each with its own code.
 */
package app.advertise.plan2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.dialog.ConditionSelectorDialog;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.SubmitResultObserver;
import app.util.LogUtil;
import com.quick.business.utils.RequestBodies;
import popup.support.PopupConfig;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import keyboard.KeyboardUtils;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringJoiner;

public final class PlanActionClickListener implements View.OnClickListener {
  
  /**
   * Selects the branch in onClick: 0 to 7 have their own cases, and any other value falls to the
   * default time dialog.
   */
  public final int action;
  /**
   * Activity whose binding views and selection fields every branch reads or changes.
   */
  public final CreatePlanActivity activity;
  
  public PlanActionClickListener(CreatePlanActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        // 取消
        activity.finish();
        return;
      case 1:
        PopupConfig popupConfig5 = new PopupConfig();
        // Time dialog with a true flag; the chosen result is passed to PlanCallback with code 0.
        BasePopupView basePopupView4 = new PlanTimeDialog(activity, true, new PlanCallback(activity, 0));
        basePopupView4.a = popupConfig5;
        basePopupView4.show();
        return;
      case 2:
        PopupConfig popupConfig = new PopupConfig();
        // Same dialog and flag as case 1, but the result goes to CreatePlanCallback with code 0.
        BasePopupView basePopupView = new PlanTimeDialog(activity, true, new CreatePlanCallback(activity, 0));
        basePopupView.a = popupConfig;
        basePopupView.show();
        return;
      case 3://周六
        // Labels Saturday as "wants volume" and shows its time row only while the box is checked;
        // otherwise the row is GONE, so it takes no layout space.
        if (activity.binding.cbSaturday.isChecked()) {
          activity.binding.tvSaturday.setText("要量");
          activity.binding.llSaturdayTime.setVisibility(View.VISIBLE);
        } else {
          activity.binding.tvSaturday.setText("不要量");
          activity.binding.llSaturdayTime.setVisibility(View.GONE);
        }
        return;
      case 4:
        // 提交
        String msg;
        // Checks run in a fixed order, and only the first failure is shown as a toast. For
        // example, an empty plan name hides every later message, even if the bid is also empty.
        // The request is built only when every check passes.
        if (TextUtils.isEmpty(activity.binding.etPlanName.getText())) {
          msg = "请输入计划名称";
        } else if (TextUtils.isEmpty(activity.binding.etBid.getText())) {
          msg = "请输入您的出价";
        } else if (TextUtils.isEmpty(activity.binding.etLimit.getText())) {
          msg = "请输入您的限量";
        } else if (TextUtils.isEmpty(activity.binding.tvLimitAge.getText())) {
          msg = "请选择年龄限制";
        } else if (TextUtils.isEmpty(activity.binding.tvLimitQuota.getText())) {
          msg = "请选择额度限制";
        } else if (TextUtils.isEmpty(activity.binding.tvLimitSesame.getText())) {
          msg = "请选择芝麻分限制";
        } else if (TextUtils.isEmpty(activity.binding.tvLimitHuabei.getText())) {
          msg = "请选择花呗白条";
        } else if (activity.whiteFlowersState != 0 && (activity.huaBeiAdapter.selectedIds.isEmpty() && activity.whiteStripsAdapter.selectedIds.isEmpty())) {
          msg = "请勾选花呗或白条";
        } else if (TextUtils.isEmpty(activity.binding.tvLimitCondition.getText())) {
          msg = "请选择条件";
        } else if (activity.condState != 0 && (activity.conditionAdapter.selectedIds.isEmpty() && activity.otherConditionAdapter.selectedIds.isEmpty())) {
          msg = "请勾选条件";
        } else if (activity.binding.cbWeekday.isChecked() && TextUtils.isEmpty(activity.binding.tvStartWeekday.getText())) {
          msg = "请选择工作日开始时间";
        } else if (activity.binding.cbWeekday.isChecked() && TextUtils.isEmpty(activity.binding.tvEndWeekday.getText())) {
          msg = "请选择工作日结束时间";
        } else if (activity.binding.cbSaturday.isChecked() && TextUtils.isEmpty(activity.binding.tvStartSaturday.getText())) {
          msg = "请选择周六开始时间";
        } else if (activity.binding.cbSaturday.isChecked() && TextUtils.isEmpty(activity.binding.tvEndSaturday.getText())) {
          msg = "请选择周六结束时间";
        } else if (activity.binding.cbSunday.isChecked() && TextUtils.isEmpty(activity.binding.tvStartSunday.getText())) {
          msg = "请选择周日开始时间";
        } else if (activity.binding.cbSunday.isChecked() && TextUtils.isEmpty(activity.binding.tvEndSunday.getText())) {
          msg = "请选择周日结束时间";
        } else {
          HashMap<String, Object> map = new HashMap<>();
          // The id key is added only when the activity holds an existing plan; otherwise the map
          // has no id at all.
          if(activity.hasPlan){
            map.put("id", activity.agencyPlan.getId());
          }
          map.put("planName", activity.binding.etPlanName.getText().toString());
          map.put("price", activity.binding.etBid.getText().toString());
          map.put("limitNum", activity.binding.etLimit.getText().toString());
          // Range bounds come from activity fields as they stand, not from the text views checked
          // above.
          map.put("minAge", activity.minAge);
          map.put("maxAge", activity.maxAge);
          map.put("minMoney", activity.minMoney);
          map.put("maxMoney", activity.maxMoney);
          map.put("seedState", activity.seedState);
          map.put("minSeed", activity.minSeed);
          map.put("maxSeed", activity.maxSeed);
          map.put("whiteFlowersState", activity.whiteFlowersState);
          // State 0 sends an empty string. Otherwise the ids from both adapters are joined with
          // commas, Huabei ids first: ["1","3"] and ["7"] give "1,3,7".
          if (activity.whiteFlowersState == 0) {
            map.put("whiteFlowers", "");
          } else {
            ArrayList<String> selectHuaBeiList = new ArrayList<>();
            selectHuaBeiList.addAll(activity.huaBeiAdapter.selectedIds);
            selectHuaBeiList.addAll(activity.whiteStripsAdapter.selectedIds);
            StringJoiner stringJoiner6 = new StringJoiner(",");
            for (String s : selectHuaBeiList) {
              stringJoiner6.add(s);
            }
            String whiteFlowers = stringJoiner6.toString();
            LogUtil.log("whiteFlowers：" + whiteFlowers);
            map.put("whiteFlowers", whiteFlowers);
          }
          map.put("condState", activity.condState);
          // Built the same way as whiteFlowers: empty when condState is 0, else the ids from
          // conditionAdapter then otherConditionAdapter, comma-joined.
          if (activity.condState == 0) {
            map.put("cond", "");
          } else {
            ArrayList<String> selectCondList = new ArrayList<>();
            selectCondList.addAll(activity.conditionAdapter.selectedIds);
            selectCondList.addAll(activity.otherConditionAdapter.selectedIds);
            StringJoiner stringJoiner8 = new StringJoiner(",");
            for (String s : selectCondList) {
              stringJoiner8.add(s);
            }
            String stringJoiner9 = stringJoiner8.toString();
            LogUtil.log(Log.WARN, "cond", stringJoiner9);
            map.put("cond", stringJoiner9);
          }
          // Each day sends a 1/0 flag, and its online/offline times are added only with flag 1, so
          // an unchecked day's time keys are absent.
          if (activity.binding.cbWeekday.isChecked()) {
            map.put("autoOnline", 1);
            map.put("autoOnlineTime", activity.binding.tvStartWeekday.getText().toString());
            map.put("autoOfflineTime", activity.binding.tvEndWeekday.getText().toString());
          } else {
            map.put("autoOnline", 0);
          }
          if (activity.binding.cbSaturday.isChecked()) {
            map.put("autoOnlineSatur", 1);
            map.put("autoOnlineTimeSatur", activity.binding.tvStartSaturday.getText().toString());
            map.put("autoOfflineTimeSatur", activity.binding.tvEndSaturday.getText().toString());
          } else {
            map.put("autoOnlineSatur", 0);
          }
          if (activity.binding.cbSunday.isChecked()) {
            map.put("autoOnlineSun", 1);
            map.put("autoOnlineTimeSun", activity.binding.tvStartSunday.getText().toString());
            map.put("autoOfflineTimeSun", activity.binding.tvEndSunday.getText().toString());
          } else {
            map.put("autoOnlineSun", 0);
          }
          AdvertiseViewModel viewModel = activity.viewModel;
          // The map becomes a request body for addUpdatePlan, and SubmitResultObserver on the view
          // model receives the outcome; this listener returns without waiting.
          BaseViewModel.setSubscribe(viewModel.apiService.addUpdatePlan(RequestBodies.fromMap(map)), new SubmitResultObserver(viewModel));
          return;
        }
        // Reached only when a check failed; msg holds the first failing prompt.
        ToastUtils.show(msg);
        return;
      case 5://展开
        // Toggles between the full example text with no ellipsis and a two-line preview ending in
        // an ellipsis, with the link text switched to match.
        activity.descriptionExpanded = !activity.descriptionExpanded;
        if (activity.descriptionExpanded) {
          activity.binding.tvExpandFold.setText("收起举例说明");
          activity.binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
          activity.binding.tvDescription.setEllipsize(null);
        } else {
          activity.binding.tvExpandFold.setText("查看举例说明");
          activity.binding.tvDescription.setMaxLines(2);
          activity.binding.tvDescription.setEllipsize(TextUtils.TruncateAt.END);
        }
        return;
      case 6://额度限制
        // Closes the soft keyboard before the picker is shown.
        KeyboardUtils.hide(activity);
        QuotaCallback quotaListener = new QuotaCallback(activity);
        PickerOptions quotaPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        quotaPickerOptions.context = activity;
        quotaPickerOptions.selectListener = quotaListener;
        quotaPickerOptions.textColorOut = activity.getColor(R.color.colorC8C9CC);
        quotaPickerOptions.textColorCenter = activity.getColor(R.color.color317CFF);
        quotaPickerOptions.dividerColor = activity.getColor(R.color.white);
        quotaPickerOptions.lineSpacingMultiplier = 2.5f;
        OptionsPickerView pickerView2 = new OptionsPickerView<>(quotaPickerOptions);
        pickerView2.setTitle("额度限制");
        // Two linked columns: quotaList supplies the first column and quotaSubLists the second.
        // The selection is reported to QuotaCallback.
        pickerView2.setPicker(activity.quotaList, activity.quotaSubLists);
        pickerView2.show();
        return;
      case 7://花呗白条
        KeyboardUtils.hide(activity);
        PopupConfig popupConfig4 = new PopupConfig();
        // Uses conditionLimitList as the options under the Huabei/Baitiao title; the result goes
        // to PlanCallback with code 2.
        BasePopupView basePopupView3 = new ConditionSelectorDialog(activity, "花呗白条", activity.conditionLimitList, new PlanCallback(activity, 2));
        basePopupView3.a = popupConfig4;
        basePopupView3.show();
        return;
      default:
        // Every action code above 7 lands here: a time dialog with a false flag whose result goes
        // to CreatePlanCallback with code 4.
        PopupConfig popupConfig8 = new PopupConfig();
        BasePopupView basePopupView8 = new PlanTimeDialog(activity, false, new CreatePlanCallback(activity, 4));
        basePopupView8.a = popupConfig8;
        basePopupView8.show();
        return;
    }
  }
}

/*
 * Handles the rest of the plan-creation screen's clicks, with each instance's action code choosing
 * the branch. Branches open time dialogs, condition selectors and an age picker, toggle the
 * weekday and Sunday schedule rows, or show and hide the plan description. Results flow back to
 * the activity through PlanCallback or CreatePlanCallback, each with its own code.
 */
package app.advertise.plan2;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.dialog.ConditionSelectorDialog;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import popup.support.PopupConfig;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import keyboard.KeyboardUtils;

public final class PlanDialogClickListener implements View.OnClickListener {
  
  public final int action;
  public final CreatePlanActivity activity;
  
  public PlanDialogClickListener(CreatePlanActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
  
          PopupConfig popupConfig = new PopupConfig();
          // Time dialog with a false flag; the result goes to CreatePlanCallback with code 2.
          BasePopupView basePopupView2 = new PlanTimeDialog(activity, false, new CreatePlanCallback(activity, 2));
  
          basePopupView2.a = popupConfig;
          basePopupView2.show();
          return;
      case 1:
          PopupConfig popupConfig2 = new PopupConfig();
          // Same dialog flag as case 0, but the result goes to PlanCallback with code 1.
          BasePopupView basePopupView5 = new PlanTimeDialog(activity, false, new PlanCallback(activity, 1));
          basePopupView5.a = popupConfig2;
          basePopupView5.show();
          return;
      case 2://周一至周五
          // Shows the weekday time row and the "wants volume" label only while the weekday box is
          // checked.
          if (activity.binding.cbWeekday.isChecked()) {
            activity.binding.tvWeekday.setText("要量");
            activity.binding.llWeekdayTime.setVisibility(View.VISIBLE);
          } else {
            activity.binding.tvWeekday.setText("不要量");
            activity.binding.llWeekdayTime.setVisibility(View.GONE);
          }
          return;
      case 3://周日
          if (activity.binding.cbSunday.isChecked()) {
            activity.binding.tvSunday.setText("要量");
            activity.binding.llSundayTime.setVisibility(View.VISIBLE);
          } else {
            activity.binding.tvSunday.setText("不要量");
            activity.binding.llSundayTime.setVisibility(View.GONE);
          }
          return;
      case 4://看计划说明
          // Hiding the description also hides the expand link, and the title's right button text
          // flips between "view notes" and "close notes".
          activity.descriptionHidden = !activity.descriptionHidden;
          if (activity.descriptionHidden) {
            activity.binding.llDescribe.setVisibility(View.GONE);
            activity.binding.tvExpandFold.setVisibility(View.GONE);
            activity.binding.title.tvRight.setText("查看说明");
          } else {
            activity.binding.llDescribe.setVisibility(View.VISIBLE);
            activity.binding.tvExpandFold.setVisibility(View.VISIBLE);
            activity.binding.title.tvRight.setText("关闭说明");
          }
          return;
      case 5://年龄限制
          KeyboardUtils.hide(activity);
          // The age range picker reports its selection to PlanCallback with code 4, with ageList
          // and ageSubLists as its two linked columns.
          PlanCallback ageListener = new PlanCallback(activity, 4);
          PickerOptions agePickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
          agePickerOptions.context = activity;
          agePickerOptions.selectListener = ageListener;
          agePickerOptions.textColorOut = activity.getColor(R.color.colorC8C9CC);
          agePickerOptions.textColorCenter = activity.getColor(R.color.color317CFF);
          agePickerOptions.dividerColor = activity.getColor(R.color.white);
          agePickerOptions.lineSpacingMultiplier = 2.5f;
          OptionsPickerView pickerView5 = new OptionsPickerView<>(agePickerOptions);
          pickerView5.setTitle("年龄限制");
          pickerView5.setPicker(activity.ageList, activity.ageSubLists);
          pickerView5.show();
          return;
      case 6://芝麻分限制
          KeyboardUtils.hide(activity);
          PopupConfig popupConfig3 = new PopupConfig();
          // Sesame-score options come from sesameList, and the choice goes to CreatePlanCallback
          // with code 3.
          BasePopupView basePopupView = new ConditionSelectorDialog(activity, "芝麻分限制", activity.sesameList, new CreatePlanCallback(activity, 3));
          basePopupView.a = popupConfig3;
          basePopupView.show();
          return;
      case 7://条件选择
          KeyboardUtils.hide(activity);
          PopupConfig popupConfig6 = new PopupConfig();
          // Shares conditionLimitList with the Huabei/Baitiao selector, but the result goes to
          // PlanCallback with code 3.
          BasePopupView basePopupView6 = new ConditionSelectorDialog(activity, "条件", activity.conditionLimitList, new PlanCallback(activity, 3));
  
          basePopupView6.a = popupConfig6;
          basePopupView6.show();
          return;
      default:
          PopupConfig popupConfig7 = new PopupConfig();
          // Every code above 7 opens a time dialog with a true flag, reporting to
          // CreatePlanCallback with code 1.
          BasePopupView basePopupView7 = new PlanTimeDialog(activity, true, new CreatePlanCallback(activity, 1));
          basePopupView7.a = popupConfig7;
          basePopupView7.show();
          return;
    }
  }
}

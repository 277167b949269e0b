/*
 * Handles clicks on the agency application form. The action code fixed at construction picks the
 * behaviour: 0 closes the screen, 1 removes the chosen logo, 2 opens a two-level quota picker, and
 * any other code validates the form and moves to the next step. Each listener only reads and
 * writes fields and views of the activity it was given, so that activity must have its lists,
 * binding and logo state ready before a click arrives. Validation stops at the first failing field
 * and shows one toast. Only a fully valid form builds the parameter bean and starts the second
 * screen.
 */
package certification.apply.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import toast.ToastUtils;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import keyboard.KeyboardUtils;

public final class ApplyEnterClickListener2 implements View.OnClickListener{
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the submit
     * branch.
     */
    public final int action;
    public final ApplyEnterActivity activity;

    @Override
    public void onClick(View view) {
        switch(action){
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Removing the logo clears the local path, the uploaded URL (which submission
                // checks), the preview and the delete button.
                this.activity.logoPath = "";
                this.activity.logoUrl = "";
                this.activity.binding.ivLogo.setImageResource(0);
                this.activity.binding.ivDelete.setVisibility(View.GONE);
                return;
            case 2:
                // The keyboard is hidden first so it does not stay open over the picker.
                KeyboardUtils.hideKeyboard(this.activity);
                // QuotaPickListener writes the selected pair back to the quota text view, and that
                // text is what the submit branch later checks for emptiness.
                QuotaPickListener quotaListener = new QuotaPickListener(this.activity);
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                options.context = this.activity;
                options.selectListener = quotaListener;
                // These are styling only (outer and centre text colours, divider colour, row
                // spacing) and have no effect on the value chosen.
                options.textColorOut = this.activity.getColor(R.color.colorC8C9CC);
                options.textColorCenter = this.activity.getColor(R.color.color317CFF);
                options.dividerColor = this.activity.getColor(R.color.white);
                options.lineSpacingMultiplier = 2.5F;
                OptionsPickerView pickerView = new OptionsPickerView<>(options);
                pickerView.setTitle("宣传额度");
                // quotaSubLists is indexed by the first-level position, so it needs one sub-list
                // for each entry of quotaList.
                pickerView.setPicker(this.activity.quotaList, this.activity.quotaSubLists);
                pickerView.show();
                return;

            default:
                // Checks run in form order and the first empty field sets the message, so a form
                // missing several fields reports only the earliest one.
                String errorMsg = "";
                if(TextUtils.isEmpty(this.activity.binding.etOrganizeName.getText())){
                    errorMsg="请输入机构名称";
                }else if(TextUtils.isEmpty(this.activity.logoUrl)){
                    errorMsg="请上传机构logo";
                }else if(TextUtils.isEmpty(this.activity.binding.etCompanyName.getText())){
                    errorMsg="请输入完整公司名称";
                }else if(TextUtils.isEmpty(this.activity.binding.tvSelectAddress.getText())){
                    errorMsg="请选择公司所在省市";
                }else if(TextUtils.isEmpty(this.activity.binding.etDetailAddress.getText())){
                    errorMsg="请输入公司详细地址";
                }else if(TextUtils.isEmpty(this.activity.binding.tvPromotionQuota.getText())){
                    errorMsg="请选择宣传额度";
                }else if(TextUtils.isEmpty(this.activity.binding.tvPromotionDuration.getText())){
                    errorMsg="请选择宣传期限";
                }else {
                    // The day rate gets its own check: it must start with "0." and lie between
                    // 0.02 and 0.1.
                    String strDayRate=this.activity.binding.etDayRate.getText().toString();
                    if(TextUtils.isEmpty(strDayRate)){
                        errorMsg="请输入宣传日利率";
                    }else if(strDayRate.startsWith("0.")&&!(Double.valueOf(strDayRate)>0.1)&&!(Double.valueOf(strDayRate)<0.02)){
                        if(TextUtils.isEmpty(this.activity.binding.etPaymentRate.getText())){
                            errorMsg="请输入宣传下款率";
                        }else if(TextUtils.isEmpty(this.activity.binding.etPromotionLabel.getText())){
                            errorMsg="请输入宣传标签";
                        }else{
                            AgencyParamsBean agencyParams=new AgencyParamsBean();
                            agencyParams.institutionName=this.activity.binding.etOrganizeName.getText().toString();
                            agencyParams.logo=this.activity.logoUrl;
                            agencyParams.companyName=this.activity.binding.etCompanyName.getText().toString();
                            // The service phone is copied without any emptiness check, so it may
                            // be an empty string.
                            agencyParams.customerPhone=this.activity.binding.etServicePhone.getText().toString();
                            agencyParams.region=this.activity.binding.tvSelectAddress.getText().toString();
                            agencyParams.address=this.activity.binding.etDetailAddress.getText().toString();
                            agencyParams.instMoney=this.activity.binding.tvPromotionQuota.getText().toString();
                            agencyParams.instTime=this.activity.binding.tvPromotionDuration.getText().toString();
                            agencyParams.instRate=this.activity.binding.etDayRate.getText().toString();
                            agencyParams.downRate=this.activity.binding.etPaymentRate.getText().toString();
                            agencyParams.label=this.activity.binding.etPromotionLabel.getText().toString();
                            // The application id and the bean go to the second screen as intent
                            // extras; putExtra with a custom object needs the bean to be
                            // Serializable or Parcelable.
                            String id = this.activity.applyId;

                            Intent intent = new Intent(this.activity, ApplyEnter2Activity.class);
                            intent.putExtra("id",id);
                            intent.putExtra("agencyParams",agencyParams);
                            this.activity.startActivity(intent);

                            // Returning here skips the toast. Every path that reaches the toast
                            // has already set errorMsg.
                            return;
                        }
                    }else{
                        errorMsg="请输入日利率,范围在0.02至0.1";
                    }
                }
                ToastUtils.show(errorMsg);
                return;
        }
    }

    /**
     * Binds the listener to one activity and one action code. Both are final, so a view that needs
     * another action needs its own listener.
     */
    public ApplyEnterClickListener2(ApplyEnterActivity activity, int action) {
        this.action=action;
        this.activity = activity;
    }
}

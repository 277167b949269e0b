/*
 * Handles the product edit screen's main actions, chosen by mode: 0 opens the image picker for a
 * new logo, 1 opens a wheel picker for the promotion quota, and any other mode checks the form and
 * submits it. The checks run in form order and stop at the first failure, which is shown as a
 * toast. The product goes to the server's update call only when every check passes, and
 * SubmitStatusObserver handles the reply.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import app.media.ImagePicker;
import com.quick.business.utils.RequestBodies;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import toast.ToastUtils;
import app.viewmodel2.CertificationViewModel;
import app.viewmodel2.SubmitStatusObserver;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.activity.ModifyProductActivity;

import java.util.HashMap;

public final class ModifyProductSubmitListener implements View.OnClickListener {
    public final ModifyProductActivity activity;
    public final int mode;

    public ModifyProductSubmitListener(ModifyProductActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The chosen image is handled by ModifyProductImagePickListener, which is given
                // the activity.
                ImagePicker.pick(activity, new ModifyProductImagePickListener(activity));
                return;
            case 1: {
                ModifyProductQuotaPicker selectListener = new ModifyProductQuotaPicker(activity);
                PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                config.context = activity;
                config.selectListener = selectListener;
                config.textColorOut = activity.getColor(R.color.colorC8C9CC);
                config.textColorCenter = activity.getColor(R.color.color317CFF);
                config.dividerColor = activity.getColor(R.color.white);
                config.lineSpacingMultiplier = 2.5F;
                OptionsPickerView picker = new OptionsPickerView<>(config);
                picker.setTitle("\u5ba3\u4f20\u989d\u5ea6");
                // quotaOptions fills the first wheel and quotaOptionGroups holds the second-level
                // list for each of its entries; ModifyProductQuotaPicker gets the selection.
                picker.setPicker(activity.quotaOptions, activity.quotaOptionGroups);
                picker.show();
                return;
            }
            default: {
                String message;
                // The order of the checks sets which message wins: with both the name and the logo
                // empty, only the name message is shown.
                if (TextUtils.isEmpty(activity.binding.etOrganizeName.getText())) {
                    message = "\u8bf7\u8f93\u5165\u673a\u6784\u540d\u79f0";
                } else if (TextUtils.isEmpty(activity.logoUrl)) {
                    message = "\u8bf7\u4e0a\u4f20\u673a\u6784logo";
                } else if (TextUtils.isEmpty(activity.binding.tvPromotionQuota.getText())) {
                    message = "\u8bf7\u9009\u62e9\u5ba3\u4f20\u989d\u5ea6";
                } else if (TextUtils.isEmpty(activity.binding.tvPromotionDuration.getText())) {
                    message = "\u8bf7\u9009\u62e9\u5ba3\u4f20\u671f\u9650";
                } else {
                    String dayRate = activity.binding.etDayRate.getText().toString();
                    if (TextUtils.isEmpty(dayRate)) {
                        message = "\u8bf7\u8f93\u5165\u5ba3\u4f20\u65e5\u5229\u7387";
                    } else if (dayRate.startsWith("0.") && !(Double.valueOf(dayRate) > 0.1) && !(Double.valueOf(dayRate) < 0.02)) {
                        // the day rate must be a decimal from 0.02 to 0.1
                        if (TextUtils.isEmpty(activity.binding.etPaymentRate.getText())) {
                            message = "\u8bf7\u8f93\u5165\u5ba3\u4f20\u4e0b\u6b3e\u7387";
                        } else {
                            // The label is the last check, so reaching the request means every
                            // other checked field passed; the service phone is never checked and
                            // is sent as typed.
                            if (!TextUtils.isEmpty(activity.binding.etPromotionLabel.getText())) {
                                HashMap map = new HashMap<>();
                                // The keys match the bean fields that ModifyProductObserver loads
                                // from, so id and companyName are the loaded values, sent back
                                // unchanged.
                                map.put("id", activity.productId);
                                map.put("institutionName",
                                        activity.binding.etOrganizeName.getText().toString());
                                map.put("logo", activity.logoUrl);
                                map.put("companyName", activity.companyName);
                                map.put("customerPhone",
                                        activity.binding.etServicePhone.getText().toString());
                                map.put("instMoney",
                                        activity.binding.tvPromotionQuota.getText().toString());
                                map.put("instTime",
                                        activity.binding.tvPromotionDuration.getText()
                                        .toString());
                                map.put("instRate",
                                        activity.binding.etDayRate.getText().toString());
                                map.put("downRate",
                                        activity.binding.etPaymentRate.getText().toString());
                                map.put("label",
                                        activity.binding.etPromotionLabel.getText().toString());
                                CertificationViewModel viewModel = activity.viewModel;
                                // Returning here skips the toast at the end, which runs only when
                                // a check has failed and set message.
                                BaseViewModel.setSubscribe(viewModel.apiService.updateProduct(RequestBodies.toRequestBody(map)), new SubmitStatusObserver(viewModel));
                                return;
                            }
                            message = "\u8bf7\u8f93\u5165\u5ba3\u4f20\u6807\u7b7e";
                        }
                    } else {
                        message = "\u8bf7\u8f93\u5165\u65e5\u5229\u7387,\u8303\u56f4\u57280.02\u81f30.1";
                    }
                }
                ToastUtils.show(message);
                return;
            }
        }
    }
}

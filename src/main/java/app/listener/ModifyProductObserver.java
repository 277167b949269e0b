/*
 * Receives two kinds of LiveData value for the product edit screen, picked by mode. Mode 0 takes
 * the loaded product bean and fills the form from it. Any other mode takes a success flag from the
 * update call. The id and company name stored here are later sent back by
 * ModifyProductSubmitListener.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import toast.ToastUtils;

import com.bumptech.glide.Glide;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.mine.activity.ModifyProductActivity;

public final class ModifyProductObserver implements Observer {
    public final int mode;
    public final ModifyProductActivity activity;

    public ModifyProductObserver(ModifyProductActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                AgencyParamsBean bean = (AgencyParamsBean) obj;
                if (bean != null) {
                    // productId, companyName and logoUrl have no text field of their own, so they
                    // are kept on the activity for the submit step to send back.
                    activity.productId = bean.id;
                    activity.companyName = bean.companyName;
                    activity.logoUrl = bean.logo;
                    Glide.with(activity).load(activity.logoUrl).into(activity.binding.ivLogo);
                    // A loaded logo can be deleted, so the delete button is shown; deleting it
                    // hides the button again.
                    activity.binding.ivDelete.setVisibility(View.VISIBLE);
                    activity.binding.etOrganizeName.setText(bean.institutionName);
                    activity.binding.etServicePhone.setText(bean.customerPhone);
                    activity.binding.tvPromotionQuota.setText(bean.instMoney);
                    activity.binding.tvPromotionDuration.setText(bean.instTime);
                    activity.binding.etDayRate.setText(bean.instRate);
                    activity.binding.etPaymentRate.setText(bean.downRate);
                    activity.binding.etPromotionLabel.setText(bean.label);
                }
                return;
            }
            default: {
                Boolean success = (Boolean) obj;
                // The flag must be non-null because it is unboxed; false leaves the screen open
                // with no message.
                if (success) {
                    ToastUtils.show("\u4fee\u6539\u4ea7\u54c1\u4fe1\u606f\u6210\u529f");
                    activity.finish();
                }
                return;
            }
        }
    }
}

/*
 * Handles live data for the account tab. The kind fixed at construction decides whether the value
 * fills the binding, opens the dialer, or triggers a reload. The cast depends on kind, so each
 * instance must observe data of the matching type.
 */
package app.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.quick.business.ui.certification.bean.AgencyParamsBean;

/**
 * kind 0 fills the account tab from the agency info and ends the refresh, kind 1 dials the
 * customer service number, any other kind reloads the agency info when told true.
 */
public final class AccountObserver implements Observer {
    public final AccountFragment fragment;
    public final int kind;

    public AccountObserver(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AgencyParamsBean bean = (AgencyParamsBean) obj;
                // Called before the null check, so the refresh indicator stops even when no agency
                // info came back.
                fragment.binding.smartRefresh.finishRefresh();
                if (bean != null) {
                    fragment.binding.tvAgencyName.setText(bean.institutionName);
                    // Concatenating with an empty string gives text for any field type; a null
                    // object field would show as the word null.
                    fragment.binding.tvBalance.setText("" + bean.surplusMoney);
                    fragment.binding.tvClientAmount.setText("" + bean.userCount);
                    fragment.binding.tvCollectionAmount.setText("" + bean.collectCount);
                    fragment.binding.tvPhone.setText(bean.loginUser);
                }
                return;
            }
            case 1: {
                String phone = (String) obj;
                // 打开拨号盘，不需要拨打电话权限
                if (!TextUtils.isEmpty(phone)) {
                    fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                return;
            }
            default: {
                // Boolean.TRUE.equals treats null and false alike, so only a posted true triggers
                // a reload.
                if (Boolean.TRUE.equals(obj)) {
                    fragment.viewModel.fetchAgencyInfo();
                }
                return;
            }
        }
    }
}

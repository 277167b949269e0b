/*
 * Reacts to three kinds of LiveData value on the balance screen, picked by the mode given at
 * construction. Mode 0 shows the agency's remaining money. Mode 1 starts a payment from a pay bean
 * on a new thread. Any other mode treats the value as a success flag and, when it is true,
 * requests the agency info again. The value is cast to the type its mode expects, so each instance
 * must observe only that type.
 */
package app.listener;

import androidx.lifecycle.Observer;

import app.camera.PayRunnable;
import app.viewmodel2.AgencyParamsObserver;
import app.viewmodel2.WalletViewModel;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.bean.InitiatePayBean;

public final class BalanceObserver implements Observer {
    public final BalanceActivity activity;
    public final int mode;

    public BalanceObserver(BalanceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object itemInfoBean) {
        switch (mode) {
            case 0: {
                AgencyParamsBean bean = (AgencyParamsBean) itemInfoBean;
                if (bean != null) {
                    // Prefixing an empty string turns surplusMoney into text for setText; a null
                    // bean leaves the old balance on screen.
                    activity.binding.tvBalance.setText("" + bean.surplusMoney);
                }
                return;
            }
            case 1: {
                InitiatePayBean bean = (InitiatePayBean) itemInfoBean;
                if (bean != null) {
                    String alipayString = bean.getAlipayString();
                    PayRunnable payRunnable = new PayRunnable(activity, alipayString, 10);
                    new Thread(payRunnable).start();
                }
                return;
            }
            default: {
                Boolean success = (Boolean) itemInfoBean;
                if (success) {
                    WalletViewModel viewModel = activity.viewModel;
                    BaseViewModel.setSubscribe(viewModel.apiService.getAgencyInfo(), new AgencyParamsObserver(viewModel));
                }
                return;
            }
        }
    }
}

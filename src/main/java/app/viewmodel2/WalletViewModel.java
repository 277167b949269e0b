/*
 * LiveData for wallet screens, each field written on code 200 by its own observer in this package:
 * AgencyParamsObserver, RechargeListObserver, RechargeRecordObserver, ConsumeRecordObserver and
 * InitiatePayObserver fill agencyParams, rechargeList, rechargeRecords, consumeRecords and
 * initiatePay respectively.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.mine.bean.ConsumeRecordBean;
import com.quick.business.ui.mine.bean.InitiatePayBean;
import com.quick.business.ui.mine.bean.RechargeBean;
import com.quick.business.ui.mine.bean.RechargeRecordBean;

import java.util.List;

import viewmodel.ObservableLiveData;

public final class WalletViewModel extends BaseViewModel {
    public MutableLiveData<AgencyParamsBean> agencyParams = new MutableLiveData<>();
    public MutableLiveData<List<RechargeBean>> rechargeList = new MutableLiveData<>();
    public MutableLiveData<List<RechargeRecordBean>> rechargeRecords = new MutableLiveData<>();
    public MutableLiveData<List<ConsumeRecordBean>> consumeRecords = new MutableLiveData<>();
    public ObservableLiveData<InitiatePayBean> initiatePay = new ObservableLiveData<>();

    public WalletViewModel() {
    }
}

/*
 * Holds certification screen state as LiveData that observers in this package fill:
 * AuthStatusObserver sets authStatus, QualificationObserver sets qualification,
 * SubmitStatusObserver sets submitted and ImageUrlObserver sets imageUrl. Its own fetchAgencyInfo
 * sends the agency request and writes agencyParams on code 200.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.mine.bean.QualificationBean;

import observer.BaseResultObserver;

import viewmodel.ObservableLiveData;

public final class CertificationViewModel extends BaseViewModel {
    public ObservableLiveData<AuthStatusBean> authStatus = new ObservableLiveData<>();
    public ObservableLiveData<AgencyParamsBean> agencyParams = new ObservableLiveData<>();
    public MutableLiveData<QualificationBean> qualification = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitted = new MutableLiveData<>();
    public ObservableLiveData<String> imageUrl = new ObservableLiveData<>();

    public CertificationViewModel() {
    }

    public final void fetchAgencyInfo() {
        // The anonymous observer does for this model what AgencyParamsObserver does for
        // WalletViewModel; on a non-200 code agencyParams keeps its previous value.
        BaseViewModel.setSubscribe(this.apiService.getAgencyInfo(), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    CertificationViewModel.this.agencyParams.setValue((AgencyParamsBean) response.getData());
                }

            }
        });
    }
}

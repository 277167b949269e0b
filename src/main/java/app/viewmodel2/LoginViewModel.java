/*
 * Holds login and account state as LiveData. AgreementObserver fills agreement on code 200, and
 * fetchAgencyInfo sends the agency request and fills agencyParams the same way. Values are
 * published with setValue, which LiveData accepts only on the main thread.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.login.bean.AgreementBean;

import observer.BaseResultObserver;

import viewmodel.ObservableLiveData;

/**
 * Account tab and settings state. accountCancelled and loggedOut also receive false on failure,
 * while the other fields change only on code 200.
 */
public final class LoginViewModel extends BaseViewModel {
    public ObservableLiveData<AgencyParamsBean> agencyParams = new ObservableLiveData<>();
    public MutableLiveData<String> customerPhone = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedOut = new MutableLiveData<>();
    public MutableLiveData<Boolean> accountCancelled = new MutableLiveData<>();
    public ObservableLiveData<Boolean> clientIdUpdated = new ObservableLiveData<>();
    public ObservableLiveData<AgreementBean> agreement = new ObservableLiveData<>();

    public LoginViewModel() {
    }

    /**
     * Same request and handling as CertificationViewModel.fetchAgencyInfo, but the result lands in
     * this model's own agencyParams; a non-200 code leaves the previous value in place.
     */
    public final void fetchAgencyInfo() {
        BaseViewModel.setSubscribe(this.apiService.getAgencyInfo(), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    LoginViewModel.this.agencyParams.setValue((AgencyParamsBean) response.getData());
                }

            }
        });
    }
}

/*
 * Holds the phone screens' state and sends verification codes. sendVerifyCode and changePhone
 * share one getCode request and differ only in which live data receives success, so the screen
 * tells which step finished by which field fires. codeVerified and phoneUpdated are set by
 * VerifyCodeCallback and PhoneUpdateObserver.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.bean.MineBean;

import java.util.HashMap;

import observer.BaseResultObserver;
import viewmodel.ObservableLiveData;

/**
 * Phone screens' state: the shown number, and the one-shot results of sending a code to the
 * current number (verifyResult) or to a new one (newPhoneCodeSent), of checking the current
 * number's code (codeVerified) and of setting the new number (phoneUpdated).
 */
public final class MyPhoneViewModel extends BaseViewModel {
    public MutableLiveData<MineBean> phoneInfo = new MutableLiveData<>();
    public ObservableLiveData<Boolean> verifyResult = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> newPhoneCodeSent = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> codeVerified = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> phoneUpdated = new ObservableLiveData<>();

    public MyPhoneViewModel() {
    }

    /**
     * Sends a code to the current number; true goes to verifyResult on code 200.
     */
    public final void sendVerifyCode(String phone) {
        sendCode(phone, verifyResult);
    }

    /**
     * Sends a code to the new number; true goes to newPhoneCodeSent on code 200.
     */
    public final void changePhone(String newPhone) {
        sendCode(newPhone, newPhoneCodeSent);
    }

    /**
     * Only a 200 response sets the target; failures publish nothing, so a screen waiting on it
     * never receives false from here.
     */
    private void sendCode(String phone, MutableLiveData<Boolean> result) {
        HashMap<String, Object> map = new HashMap<>();
        // The number is sent under the key phone exactly as passed, without trimming or
        // validation.
        map.put("phone", phone);
        BaseViewModel.setSubscribe(this.apiService.getCode(map), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    result.setValue(true);
                }
            }
        });
    }
}

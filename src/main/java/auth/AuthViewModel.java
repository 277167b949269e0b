/*
 * Serves the splash, login and code screens through four live data results. Each method builds a
 * parameter map and hands the request and an observer to setSubscribe. Each observer runs the
 * shared response handling before it publishes anything. sendCode and login publish a boolean for
 * every response, while loadAuthStatus publishes only on success, through AuthStatusObserver.
 */
package auth;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.login.bean.AgreementBean;

import java.util.HashMap;

import app.splash.AuthStatusObserver;
import com.quick.business.utils.RequestBodies;
import app.util.SpUtils;
import observer.BaseResultObserver;

/**
 * 启动页、登录页、验证码页共用：协议、发送验证码、验证码登录、认证状态
 */
public final class AuthViewModel extends BaseViewModel {
    // 协议列表（LiveDataObserver 9）
    public MutableLiveData<AgreementBean> agreement = new MutableLiveData<>();
    // 验证码是否发送成功（ActivityObserver 6 / VerificationObserver 0）
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    // 验证码登录是否成功（CodeObserver 0）
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    // 认证状态，按它跳转（LiveDataObserver 11 / VerificationObserver 1）
    public MutableLiveData<AuthStatusBean> authStatus = new MutableLiveData<>();

    /**
     * 发送验证码
     */
    public void sendCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        BaseViewModel.setSubscribe(apiService.getCode(map), new BaseResultObserver<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> response) {
                super.handleResponse(response);
                // True only for code 200; any other code publishes false, so the screen can stop
                // waiting.
                codeSent.setValue(response.getCode() == 200);
            }
        });
    }

    /**
     * 验证码登录，成功后保存token
     *
     * @param showLoading 是否显示加载框
     */
    public void login(String phone, String code, boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // Unlike getCode, this body goes through RequestBodies; showLoading is passed on to
        // setSubscribe at the end of the call.
        BaseViewModel.setSubscribe(apiService.login(RequestBodies.toRequestBody(map)), new BaseResultObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    // The token is stored before loginResult fires, so a screen reacting to true
                    // can already read it from SpUtils.
                    SpUtils.putString(AppConstant.AUTHORIZATION, response.getData());
                    loginResult.setValue(true);
                } else {
                    loginResult.setValue(false);
                }
            }
        }, showLoading);
    }

    /**
     * 查询认证状态，结果交给navigateEvent
     */
    public void loadAuthStatus() {
        // AuthStatusObserver writes the result to authStatus, and only for code 200.
        BaseViewModel.setSubscribe(apiService.getAuthStatus(), new AuthStatusObserver(this));
    }
}

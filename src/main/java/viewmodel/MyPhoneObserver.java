/*
 * Observer that runs the shared response handling and then, for code 200, copies the response data
 * into phoneInfo.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.MineBean;

import app.viewmodel2.MyPhoneViewModel;
import observer.BaseResultObserver;

/**
 * On code 200 the response data becomes phoneInfo. Other codes keep the previous value.
 */
public final class MyPhoneObserver extends BaseResultObserver {
    public final MyPhoneViewModel viewModel;

    public MyPhoneObserver(MyPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        // Because the type is raw, onNext receives Object, and the cast expects a BaseResponse.
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            // The data is cast to MineBean, so data of another type throws ClassCastException
            // here.
            this.viewModel.phoneInfo.setValue((MineBean) response.getData());
        }
    }
}

/*
 * Holds message-screen state as LiveData: the message page response, the unread counts and the
 * results of mark-read requests. loadUnreadCount and markRead each subscribe an apiService call
 * and post only on code 200. messageResult and allReadResult are set by MessageObserver and
 * MarkAllReadObserver, which keep a reference to this model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.home.bean.MessageBean;
import com.quick.business.ui.home.bean.MsgCountBean;

import java.util.List;

import observer.BaseResultObserver;

public final class MessageViewModel extends BaseViewModel {
    /**
     * Holds the whole response rather than just its data, so failed requests reach observers as
     * well.
     */
    public MutableLiveData<BaseResponse<MessageBean>> messageResult = new MutableLiveData<>();
    public MutableLiveData<List<MsgCountBean>> unreadCounts = new MutableLiveData<>();

    public MutableLiveData<Boolean> allReadResult = new MutableLiveData<>();
    /**
     * Only ever set to true, once for each successful request; a failed request posts nothing.
     */
    public MutableLiveData<Boolean> singleReadResult = new MutableLiveData<>();


    public void loadUnreadCount() {
        BaseViewModel.setSubscribe(apiService.getUnreadCount(), new BaseResultObserver<BaseResponse<List<MsgCountBean>>>() {
            @Override
            public void onNext(BaseResponse<List<MsgCountBean>> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    unreadCounts.setValue(response.getData());
                }
            }
        });
    }

    public void markRead(int msgId) {
        // The raw BaseResponse type is used because only the code is read.
        BaseViewModel.setSubscribe(apiService.readSingle(msgId), new BaseResultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    singleReadResult.setValue(true);
                }
            }
        });
    }

}

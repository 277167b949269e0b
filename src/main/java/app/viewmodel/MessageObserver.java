package app.viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.home.bean.MessageBean;

import observer.BaseResultObserver;

/**
 * Posts the whole response rather than just its data, failures included, so the list can stop
 * its refresh and load-more spinners.
 */
public final class MessageObserver extends BaseResultObserver<BaseResponse<MessageBean>> {
    /**
     * Strong reference to the view model for as long as this observer is held.
     */
    public final MessageViewModel owner;

    public MessageObserver(MessageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse<MessageBean> response) {
        super.handleResponse(response);
        owner.messageResult.setValue(response);
    }
}

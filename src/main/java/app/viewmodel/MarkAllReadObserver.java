/*
 * Observer for a mark-all-read request: after handleResponse, a 200 code sets the owner
 * MessageViewModel's allReadResult to true, and any other code posts nothing.
 */
package app.viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.home.bean.MessageBean;

import java.util.List;

import observer.BaseResultObserver;

public final class MarkAllReadObserver extends BaseResultObserver<BaseResponse<Object>> {

    public final MessageViewModel owner;

    public MarkAllReadObserver(MessageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse<Object> response) {
        super.handleResponse(response);
        if (response.getCode() == 200) {
            owner.allReadResult.setValue(true);
        }
    }
}

/*
 * Runs the shared response handling first, then posts each client page response to clientList.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.viewmodel.ClientViewModel;

import observer.BaseResultObserver;

/**
 * Publishes every client page response, whatever its code, so the list can stop refreshing.
 */
public final class ClientListObserver extends BaseResultObserver<BaseResponse<ClientBean>> {
    public final ClientViewModel viewModel;

    public ClientListObserver(ClientViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseResponse<ClientBean> response) {
        super.handleResponse(response);
        // Failures arrive here too, so observers of clientList must check the code themselves.
        viewModel.clientList.setValue(response);
    }
}

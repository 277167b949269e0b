/*
 * Turns a list response into the star chips of a ClientViewModel. The shared handleResponse step
 * runs first, whatever the code. After it, only a code-200 response replaces starList with its
 * data, and that data may itself be null.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.client.bean.FilterBean;
import com.quick.business.ui.client.viewmodel.ClientViewModel;

import java.util.List;

import observer.BaseResultObserver;

/**
 * Publishes the star filter chips on code 200; other codes keep the previous list.
 */
public final class StarListObserver extends BaseResultObserver<BaseResponse<List<FilterBean>>> {
    public final ClientViewModel viewModel;

    public StarListObserver(ClientViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseResponse<List<FilterBean>> response) {
        // handleResponse runs before the code check, so it sees failed responses too.
        super.handleResponse(response);
        if (response.getCode() == 200) {
            viewModel.starList.setValue(response.getData());
        }
    }
}

/*
 * Rx observer that runs the inherited handleResponse on each response and, only on code 200, sets
 * the certification view model's qualification to the data cast to QualificationBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.QualificationBean;

import observer.BaseResultObserver;

public final class QualificationObserver extends BaseResultObserver {
    public final CertificationViewModel viewModel;

    public QualificationObserver(CertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.qualification.setValue((QualificationBean) response.getData());
        }
    }
}

/*
 * Holds the ClientViewModel it reports to. onNext lets the base class's handleResponse see every
 * reply before the code is checked.
 */
package com.quick.business.ui.client.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * Reports a saved follow-up record through addRecordResult; other codes post nothing.
 */
public final class AddFollowUpCallback extends BaseResultObserver<BaseResponse<Object>> {
    public final ClientViewModel viewModel;

    public AddFollowUpCallback(ClientViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseResponse<Object> response) {
        super.handleResponse(response);
        if (response.getCode() == 200) {
            // Uses setValue, not postValue, so onNext must run on the main thread.
            viewModel.addRecordResult.setValue(true);
        }
    }
}

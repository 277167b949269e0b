package com.quick.business.service;

import com.quick.business.base.BaseResponse;

import t9.r_2;

import v9.b_2;

/**
 * Receives the response of the cid report; each result is cast to BaseResponse.
 */
public final class ClientIdObserver implements r_2 {

    @Override
    public final void onSubscribe(b_2 d) {

    }

    @Override
    public final void onNext(Object result) {
        BaseResponse response = (BaseResponse) result;
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}

package com.quick.business.service;

import com.quick.business.base.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Receives the response of the cid report; each result is cast to BaseResponse.
 */
public final class ClientIdObserver implements Observer {

    @Override
    public final void onSubscribe(Disposable d) {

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

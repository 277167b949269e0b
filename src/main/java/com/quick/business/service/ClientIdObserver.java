package com.quick.business.service;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Receives the response of the cid report and leaves it unread.
 */
public final class ClientIdObserver implements Observer {

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Object result) {
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}

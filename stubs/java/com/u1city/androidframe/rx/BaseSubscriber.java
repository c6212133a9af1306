// Stand-in for the maker framework's Rx subscriber base: hands each result to onSuccess and each error to onFailure.
package com.u1city.androidframe.rx;

import com.u1city.androidframe.framework.mvp.base.MvpView;

import rx.Subscriber;

/**
 * Subscriber for one request made on behalf of a view.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public BaseSubscriber(MvpView view) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}

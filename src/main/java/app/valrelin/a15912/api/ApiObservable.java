/*
 * Wraps the given OnSubscribe as an Observable as it is, so every subscription runs the server
 * call once more.
 */
package app.valrelin.a15912.api;

import android.content.Context;

import rx.Observable;

/**
 * Makes the Observable of one server call: each subscription runs the call once.
 */
public final class ApiObservable {
    private ApiObservable() {
    }

    public static <T> Observable<T> create(Context context, Observable.OnSubscribe<T> onSubscribe) {
        return Observable.unsafeCreate(onSubscribe);
    }
}

// Stand-in for the maker framework's Rx lifecycle transformers: work on the io scheduler, results on the main thread, ended with the activity.
package com.u1city.androidframe.rx;

import android.app.ProgressDialog;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.u1city.androidframe.framework.mvp.base.MvpView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Transformers that run a request off the main thread, deliver on the main thread and drop the
 * delivery once the activity is gone.
 */
public final class RxLifecycleHelper {

    private RxLifecycleHelper() {
    }

    public static <T> Observable.Transformer<T, T> bindLifecycle(final RxAppCompatActivity activity) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(activity.lifecycle().filter(new IsDestroy()));
            }
        };
    }

    public static <T> Observable.Transformer<T, T> bindLifecycleWithView(RxAppCompatActivity activity, MvpView view) {
        return bindLifecycleWithView(activity, view, true);
    }

    /**
     * As {@link #bindLifecycle}, and with showLoading a loading indicator over the activity until
     * the request ends.
     */
    public static <T> Observable.Transformer<T, T> bindLifecycleWithView(final RxAppCompatActivity activity,
                                                                        MvpView view, final boolean showLoading) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                Observable<T> bound = source.compose(RxLifecycleHelper.<T>bindLifecycle(activity));
                if (!showLoading) {
                    return bound;
                }
                final ProgressDialog dialog = new ProgressDialog(activity);
                Action0 dismiss = new DismissAction(dialog);
                return bound.doOnSubscribe(new ShowAction(dialog)).doOnTerminate(dismiss).doOnUnsubscribe(dismiss);
            }
        };
    }

    /**
     * The activity's end. (RxLifecycle 0.6.1's own bindToLifecycle() needs rxjava 1.1's
     * Completable.CompletableTransformer, which rxjava 1.3 no longer has.)
     */
    private static class IsDestroy implements Func1<ActivityEvent, Boolean> {
        @Override
        public Boolean call(ActivityEvent event) {
            return event == ActivityEvent.DESTROY;
        }
    }

    private static class ShowAction implements Action0 {
        private final ProgressDialog dialog;

        ShowAction(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void call() {
            dialog.show();
        }
    }

    private static class DismissAction implements Action0 {
        private final ProgressDialog dialog;

        DismissAction(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void call() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}

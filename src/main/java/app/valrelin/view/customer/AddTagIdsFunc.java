/*
 * Second step of the add-tags chain. It takes the tag id emitted by the fetch step and returns a
 * new Observable that sends the add request with the stored tag type and tags once it is
 * subscribed.
 */
package app.valrelin.view.customer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AddTagIdsFunc implements Func1<String, Observable<String>> {
    final CustomerPresenter presenter;
    final int tagType;
    final List tags;

    AddTagIdsFunc(CustomerPresenter presenter, int tagType, List tags) {
        this.presenter = presenter;
        this.tagType = tagType;
        this.tags = tags;
    }

    @Override
    public Observable<String> call(String tagIds) {
        return this.createAddObservable(tagIds);
    }


    /**
     * Nothing is sent here, because Observable.create is lazy; the request starts only when
     * flatMap subscribes to the returned Observable.
     */
    public Observable<String> createAddObservable(String tagIds) {
        return Observable.create(new AddCustomerTagsOnSubscribe(this, tagIds));
    }
}

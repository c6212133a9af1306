/*
 * Sends the add-tags request when subscribed, as the inner Observable of the flatMap step built by
 * AddTagIdsFunc. It reads the tag type, the tag list and the presenter from that parent.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class AddCustomerTagsOnSubscribe implements Observable.OnSubscribe<String> {
    final AddTagIdsFunc parent;
    final String tagIds;

    AddCustomerTagsOnSubscribe(AddTagIdsFunc parent, String tagIds) {
        this.parent = parent;
        this.tagIds = tagIds;
    }


    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // The ids sent are the selected tags' shop ids, which the presenter joins in front of the
        // id fetched in the previous step.
        ApiClient.getInstance().addCustomerTags(this.parent.tagType, CustomerPresenter.accessJoinTagIds(this.parent.presenter, this.parent.tags, this.tagIds), new AddCustomerTagsCallback(this, this.parent.presenter.context, subscriber));
    }
}

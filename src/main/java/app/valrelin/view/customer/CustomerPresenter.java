/*
 * Presenter for customer screens that runs each network operation as an RxJava chain. An
 * OnSubscribe class issues the request, its callback emits the result, the chain is bound to the
 * activity lifecycle, and a matching subscriber reports to the view. Adding tags uses two
 * requests: one yields a tag id, then a flatMap sends the add request with the selected tags' ids
 * joined in front of it. The context must be an RxAppCompatActivity, because each request method
 * casts it for lifecycle binding.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import java.util.List;

import rx.Observable;

public class CustomerPresenter extends BasePresenter<CustomerContract.View2> {
    // Gives the tag request, built in another class, access to the private id joining.
    static String accessJoinTagIds(CustomerPresenter presenter, List list, String tagIds) {
        return presenter.joinTagIds(list, tagIds);
    }

    public CustomerPresenter(Context context) {
        super(context);
    }

    public void loadCustomerInfo(int customerId) {
        Observable.create(new CustomerInfoOnSubscribe(this, customerId))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new CustomerInfoSubscriber(this, getView()));
    }

    public void loadTags(int page) {
        Observable.create(new TagListOnSubscribe(this, page))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new TagListSubscriber(this, getView()));
    }

    public void updateCustomerRemark(String customerId, String remark) {
        Observable.create(new UpdateCustomerRemarkOnSubscribe(this, customerId, remark))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new UpdateCustomerRemarkSubscriber(this, getView()));
    }

    /**
     * The fetch request emits a tag id string. AddTagIdsFunc receives it and returns the add
     * request's Observable, so the add runs only after the fetch succeeds, and a fetch error skips
     * it and goes straight to the subscriber.
     */
    public void addCustomerTags(int tagType, String customerId, List<NewCustomerTagBean.Tag> tags) {
        Observable.create(new FetchCustomerTagIdOnSubscribe(this, customerId))
                .flatMap(new AddTagIdsFunc(this, tagType, tags))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new AddCustomerTagsSubscriber(this, getView()));
    }

    /**
     * Puts each tag's shop tag id and a comma in front of tagIds. For tags with shop ids 3 and 7
     * and tagIds "9", the result is "3,7,9". When CollectionUtils reports the list empty, tagIds
     * is returned unchanged.
     */
    private String joinTagIds(List<NewCustomerTagBean.Tag> tags, String tagIds) {
        if (!CollectionUtils.isEmpty(tags)) {
            StringBuffer tagBuff = new StringBuffer();
            for (NewCustomerTagBean.Tag tag : tags) {
                tagBuff.append(tag.getShopTagId() + ",");
            }
            tagBuff.append(tagIds);
            tagIds = tagBuff.toString();
        }

        return tagIds;
    }

    public void saveCustomerInfo(String customerId, String remark) {
        Observable.create(new SaveCustomerInfoOnSubscribe(this, customerId, remark))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new CustomerRemarkSubscriber(this, getView()));
    }

    @Override
    public void onDestroy() {

    }
}

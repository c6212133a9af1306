/*
 * Shows a customer's tags and the guider's remaining tags, and saves the result on leaving.
 * reloadTags starts two loads at once: the customer's tags go through LoadCustomerTagSubscriber
 * into showCustomerTags, and the guider's tags come page by page through the presenter into
 * showTags. Both loads end in showCandidates, so the lower list is right whichever finishes last.
 * picks survive reloads, and tagsChanged decides whether leaving first sends addCustomerTags and
 * waits for onTagsAdded.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;
import app.valrelin.a15912.view.customView.BottomDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;
import com.u1city.androidframe.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A customer's tags: the customer's own above, the guider's other tags below. Tapping a tag below
 * gives it to the customer; in edit mode tapping one of the guider's own tags above deletes it.
 * A tag can be created by name. Leaving saves the customer's tags, and the page stays open until
 * they are saved.
 */
public class CustomerTagActivity extends BaseActivity implements CustomerContract.View2, View.OnClickListener {
    final Context context = this;
    String customerId;
    /**
     * True while the customer's tags differ from what was last saved; finishPage won't close the
     * page while it is set.
     */
    boolean tagsChanged;
    final EditableTagAdapter selectedTagAdapter = new EditableTagAdapter();
    final CustomerTagAdapter candidateTagAdapter = new CustomerTagAdapter();
    private CustomerPresenter presenter;
    /**
     * Every guider tag across all pages, rebuilt from page one on each reload; null until the
     * first page arrives.
     */
    private List<NewCustomerTagBean.Tag> guiderTags;
    /**
     * The page last requested from presenter.loadTags.
     */
    private int tagPage;
    final List<NewCustomerTagBean.Tag> picks = new ArrayList<NewCustomerTagBean.Tag>();
    private EditText nameEt;
    private TextView editTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_tag;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        customerId = getIntent().getStringExtra("customerId");
        nameEt = (EditText) findViewById(R.id.tag_name_input);
        editTv = (TextView) findViewById(R.id.tag_edit);
        selectedTagAdapter.setOnItemClickListener(new SelectedTagClickListener(this));
        candidateTagAdapter.setOnItemClickListener(new TagItemClickListener(this));
        ((FlowLayout) findViewById(R.id.tag_selected)).setAdapter(selectedTagAdapter);
        ((FlowLayout) findViewById(R.id.tag_candidates)).setAdapter(candidateTagAdapter);
        RxView.clicks(editTv).subscribe(new TagConfirmAction(this));
        findViewById(R.id.tag_save).setOnClickListener(new TagSaveClickListener(this));
        findViewById(R.id.tag_add).setOnClickListener(this);
        reloadTags();
    }

    void reloadTags() {
        Observable.create(new LoadCustomerTagOnSubscribe(this, customerId))
                .compose(RxLifecycleHelper.<String>bindLifecycle(this))
                .subscribe(new LoadCustomerTagSubscriber(this));
        // tagPage must be 1 before the first page comes back, so that showTags starts a new list
        // instead of appending to the old one.
        tagPage = 1;
        presenter.loadTags(1);
    }

    void showCustomerTags(NewCustomerTagBean bean) {
        selectedTagAdapter.getData().clear();
        if (bean.getTagList() != null) {
            selectedTagAdapter.getData().addAll(bean.getTagList());
        }
        // Picks not yet saved stay picked, in front as they were.
        for (NewCustomerTagBean.Tag tag : picks) {
            // Each pick is inserted at index 0, so picks [A, B] end up as B, A ahead of the loaded
            // tags.
            selectedTagAdapter.getData().add(0, tag);
        }
        // With unsaved picks, the page stays marked changed after a reload.
        tagsChanged = !picks.isEmpty();
        updateEmptyHint(selectedTagAdapter.getData());
        selectedTagAdapter.notifyDataChanged();
        showCandidates();
    }

    @Override
    public void showTags(NewCustomerTagBean tagBean) {
        if (tagPage == 1) {
            guiderTags = new ArrayList<NewCustomerTagBean.Tag>();
        }
        // Pages are asked for until one comes back empty.
        if (!CollectionUtils.isEmpty(tagBean.getTagList())) {
            guiderTags.addAll(tagBean.getTagList());
            // Example: pages 1 and 2 hold tags and page 3 is empty, so three requests go out,
            // guiderTags holds pages 1 and 2, and tagPage ends at 3.
            presenter.loadTags(++tagPage);
        }
        // Runs after every page, so the lower list grows as pages arrive.
        showCandidates();
    }

    /** The guider's tags that the customer doesn't have. */
    private void showCandidates() {
        candidateTagAdapter.getData().clear();
        if (guiderTags != null) {
            for (NewCustomerTagBean.Tag tag : guiderTags) {
                if (!hasTag(tag.getShopTagId())) {
                    candidateTagAdapter.getData().add(tag);
                }
            }
        }
        candidateTagAdapter.notifyDataChanged();
    }

    /**
     * Matches by shopTagId against the upper list, which includes picks.
     */
    private boolean hasTag(String shopTagId) {
        for (NewCustomerTagBean.Tag tag : selectedTagAdapter.getData()) {
            if (tag.getShopTagId().equals(shopTagId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives other classes in the package a way to reach the private instance method.
     */
    static void updateEmptyHint(CustomerTagActivity activity, List list) {
        activity.updateEmptyHint(list);
    }

    private void updateEmptyHint(List list) {
        findViewById(R.id.tag_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void startEdit() {
        selectedTagAdapter.setEditable(true);
        editTv.setText(R.string.customer_tag_done);
        selectedTagAdapter.notifyDataChanged();
    }

    void completeEdit() {
        selectedTagAdapter.setEditable(false);
        editTv.setText(R.string.customer_tag_edit);
        selectedTagAdapter.notifyDataChanged();
    }

    /** Deletes one of the guider's own tags. */
    void deleteTag(NewCustomerTagBean.Tag tag) {
        // Dropping the tag from picks first keeps a later showCustomerTags from putting it back.
        picks.remove(tag);
        Observable.create(new RemoveCustomerTagOnSubscribe(this, tag.getShopTagId()))
                .compose(RxLifecycleHelper.<String>bindLifecycle(this))
                .subscribe(new SaveCustomerTagSubscriber(this, this));
    }

    /** The add button: creates a tag by the typed name. */
    @Override
    public void onClick(View v) {
        String name = nameEt.getText().toString().trim();
        // The typed name is trimmed, so blank or all-space input sends nothing.
        if (name.length() > 0) {
            Observable.create(new SaveTagNameOnSubscribe(this, name))
                    .compose(RxLifecycleHelper.<String>bindLifecycle(this))
                    .subscribe(new SaveCustomerTagSubscriber(this, this));
        }
    }

    void onSaveSuccess() {
        nameEt.setText("");
    }

    /** Saves the customer's tags when they have changed. */
    void prepareExit() {
        if (tagsChanged) {
            // The whole upper list is sent, loaded tags and picks together.
            presenter.addCustomerTags(0, customerId, selectedTagAdapter.getData());
        }
    }

    /** Closes the page, unless changed tags are still being saved. */
    void finishPage() {
        if (!tagsChanged) {
            // After prepareExit has sent a save, this leaves the page open; onTagsAdded clears the
            // flag and calls this again.
            finish();
        }
    }

    void showExitDialog() {
        BottomDialog dialog = new BottomDialog(this, R.string.customer_tag_exit);
        dialog.setButtons(new DialogConfirmClickListener(this, dialog), new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onTagsAdded(int result) {
        // The flag must be cleared before finishPage runs, or that call would not close the page.
        // The event is posted for any subscriber listening for tag changes.
        tagsChanged = false;
        EventBus.getDefault().post(new CustomerTagChangeEvent());
        finishPage();
    }

    /**
     * Only showTags and onTagsAdded are used here; the other View2 callbacks are empty.
     */
    @Override
    public void showCustomerInfo(CustomerInfoBean customerInfo) {
    }

    @Override
    public void showSaveResult(int result) {
    }

    @Override
    public void onSaved(int result) {
    }
}

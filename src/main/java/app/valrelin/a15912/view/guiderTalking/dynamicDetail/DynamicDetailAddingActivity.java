/*
 * Runs the compose screen. initView wires the submit button, the toolbar views, the picture grid
 * and the product list, then restores the draft text into the editor. The chosen pictures live in
 * the shared PicSelectionCache: initView empties it on entry, the grid adapter reads it directly,
 * and the handler's PicturesLoaded callback switches between the empty placeholder and the grid
 * after each reload. Answers from other screens arrive in onActivityResult: a product list
 * replaces the recommended items, request 3 posts a reload, and request 7 either clears the draft
 * and finishes with RESULT_OK or only refreshes the grid.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.ProductInfoBean;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.common.prefs.PrefsUtils;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a new dynamic: text (kept as a draft on leaving), up to nine pictures and the shop items
 * it recommends, then posts it through {@link SubmitLoadingActivity}.
 */
public class DynamicDetailAddingActivity extends BaseActivity {
    /**
     * Preference key that saveDraft writes the editor text under and initView reads it back from.
     */
    private static final String DRAFT = "dynamicDraft";

    EditText contentEdit;
    CharSequence inputText = "";
    boolean overLimit;
    TextView wordCountText;
    View emptyPicView;
    GridView picGridView;
    PictureAdapter picAdapter = new PictureAdapter();
    Map<String, Bitmap> bitmapMap = new HashMap<String, Bitmap>();
    ArrayList<ProductInfoBean> selectedProducts = new ArrayList<ProductInfoBean>();
    ProductAdapter productAdapter;
    TextView productCountText;
    /**
     * The handler is built while the activity is constructed on the main thread, so PicturesLoaded
     * always runs there, whatever thread sends the message.
     */
    final Handler handler = new Handler(new PicturesLoaded());
    private final AddingToolbarClickListener toolbarListener = new AddingToolbarClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_dynamic_detail_adding, R.layout.title_default);
    }

    @Override
    public void initView() {
        // Empties the shared selection first; without this, pictures left from an earlier screen
        // would appear in the new dynamic.
        PicSelectionCache.selectedBitmaps.clear();
        PicSelectionCache.selectedPaths.clear();
        TextView submit = (TextView) findViewById(R.id.tv_rightBtn);
        submit.setText("发布");
        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(new SubmitClickListener(this));
        // Back, the empty-picture placeholder and the add-item row share one listener, and that
        // listener also receives the delete buttons from both adapters.
        for (int id : new int[]{R.id.ibt_back, R.id.iv_showicon, R.id.ll_addshop}) {
            findViewById(id).setOnClickListener(toolbarListener);
        }
        wordCountText = (TextView) findViewById(R.id.tv_word_count);
        productCountText = (TextView) findViewById(R.id.tv_product_count);
        emptyPicView = findViewById(R.id.iv_showicon);
        picGridView = (GridView) findViewById(R.id.gv_pics);
        picGridView.setAdapter(picAdapter);
        picGridView.setOnItemClickListener(new PicPickItemClickListener(this));
        productAdapter = new ProductAdapter();
        ((ListView) findViewById(R.id.lv_products)).setAdapter(productAdapter);
        contentEdit = (EditText) findViewById(R.id.et_content);
        contentEdit.addTextChangedListener(new DynamicAddingTextWatcher(this));
        // The draft is set after the watcher is attached, so the restored text goes through the
        // watcher like typed text.
        contentEdit.setText(PrefsUtils.getString(this, DRAFT));
    }

    void saveDraft() {
        // Overwrites the stored draft with the current text, so an empty editor stores an empty
        // draft.
        PrefsUtils.putString(this, DRAFT, contentEdit.getText().toString());
    }

    void finishPage() {
        finish();
    }

    /** The text with its characters from start to end in the main colour. */
    SpannableStringBuilder getColoredText(int start, String text, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span covers start up to end, with end excluded; for example start 0, text "3件" and
        // end 1 colour only "3".
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), start, end, 0);
        return builder;
    }

    void showNoProductDialog(int type, String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("发布", new NoProductDialogContinueListener(this))
                .setNegativeButton("添加", new NoProductDialogAddListener(this)).show();
    }

    /** Loads the chosen pictures off the main thread; the handler shows them. */
    void reload() {
        // Each call starts a new thread, and the runnable reaches the screen only through a
        // LoadHolder.
        new Thread(new BitmapLoaderRunnable(new LoadHolder(this))).start();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 with data: the list under selectProducts, the key
        // DynamicDetailGoodsAddingActivity returns it under, replaces the chosen items.
        if (requestCode == 2 && data != null) {
            selectedProducts = (ArrayList<ProductInfoBean>) data.getSerializableExtra("selectProducts");
            // The adapter gets its own new list, so clearing or adding rows does not change
            // selectedProducts.
            productAdapter.setData(new ArrayList<ProductInfoBean>(selectedProducts));
            String countText = selectedProducts.size() + "件";
            // The count is followed by one unit character, and end is length minus 1, so only the
            // digits are coloured: for example 12 items give "12件", with "12" coloured.
            productCountText.setText(getColoredText(0, countText, countText.length() - 1));
        } else if (requestCode == 3) {
            // The reload is posted instead of run at once, so it starts after onActivityResult has
            // returned.
            handler.post(new ReloadRunnable(this));
        } else if (requestCode == 7 && data != null) {
            // A result with data on request 7 empties the stored draft, passes RESULT_OK up and
            // closes this screen.
            PrefsUtils.putString(this, DRAFT, "");
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 7) {
            // Without data, message 1 only redraws the grid and placeholder from the current
            // cache; PicturesLoaded ignores what the message contains.
            handler.sendEmptyMessage(1);
        }
    }

    /** Holds the screen for the picture loader. */
    static class LoadHolder {
        final DynamicDetailAddingActivity activity;

        LoadHolder(DynamicDetailAddingActivity activity) {
            this.activity = activity;
        }
    }

    private class PicturesLoaded implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs for every message: an empty cache shows the placeholder and hides the grid,
            // anything else does the reverse, and then the cells are redrawn.
            boolean none = PicSelectionCache.selectedBitmaps.isEmpty();
            emptyPicView.setVisibility(none ? View.VISIBLE : View.GONE);
            picGridView.setVisibility(none ? View.GONE : View.VISIBLE);
            picAdapter.notifyDataSetChanged();
            return true;
        }
    }

    /** The chosen pictures, each with a delete button, then a cell that adds more. */
    class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One cell more than the chosen pictures, for the add cell; with no pictures the count
            // is 1, but PicturesLoaded then hides the grid.
            return PicSelectionCache.selectedBitmaps.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not reused, so nothing
            // carries over between positions.
            View cell = getLayoutInflater().inflate(R.layout.item_adding_pic, parent, false);
            ImageView deleter = (ImageView) cell.findViewById(R.id.iv_deleter);
            if (position < PicSelectionCache.selectedBitmaps.size()) {
                ((ImageView) cell.findViewById(R.id.iv_pic)).setImageBitmap(PicSelectionCache.selectedBitmaps.get(position));
                // The delete button's tag holds the picture index, which the shared toolbar
                // listener reads.
                deleter.setTag(position);
                deleter.setOnClickListener(toolbarListener);
            } else {
                // The last position is the add cell, so it gets no delete button.
                deleter.setVisibility(View.GONE);
            }
            return cell;
        }
    }

    /** The chosen shop items, each with a delete button. */
    class ProductAdapter extends BaseListAdapter<ProductInfoBean> {
        void clearData() {
            // clearData and addData change the adapter's list in place and do not notify the
            // adapter themselves.
            getData().clear();
        }

        void addData(List<ProductInfoBean> products) {
            getData().addAll(products);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = getLayoutInflater().inflate(R.layout.item_adding_product, parent, false);
            ((TextView) row.findViewById(R.id.tvProName)).setText(getItem(position).getTitle());
            // The delete button's tag is the row index, read by the same shared listener that
            // handles picture deletes.
            row.findViewById(R.id.iv_delshopping).setTag(position);
            row.findViewById(R.id.iv_delshopping).setOnClickListener(toolbarListener);
            return row;
        }
    }
}

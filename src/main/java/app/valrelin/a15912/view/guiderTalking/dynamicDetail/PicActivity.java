/*
 * Scans the public DCIM folder recursively for .jpg, .jpeg and .png files and makes one
 * ImageItemBean for each. Pictures whose path is already in PicSelectionCache.selectedPaths are
 * marked selected and counted for the finish button's label. The adapter's selectedMap holds the
 * picked paths in insertion order, and a count listener is wired through SelectionHandler for
 * changes made on the per-picture check boxes. Finishing replaces selectedPaths with the map's
 * keys and returns RESULT_OK; back leaves the cache as it was.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.guiderTalking.ImageItemBean;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.module.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks up to nine pictures from the device's camera folder; finishing makes them the chosen ones.
 */
public class PicActivity extends BaseActivity implements View.OnClickListener {
    TextView finishView;
    /**
     * Starts at the number of pre-picked pictures found on disk, so paths in the cache that the
     * scan no longer finds are not counted.
     */
    int selectedCount;
    PopupWindow popupWindow;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_pic, R.layout.title_default);
    }

    @Override
    public void initView() {
        List<ImageItemBean> images = new ArrayList<ImageItemBean>();
        // A missing or unreadable folder makes listFiles return null, which findImages treats as
        // an empty folder.
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images);
        adapter = new ImageAdapter(this, images);
        adapter.countChangeListener = new SelectCountListener(new SelectionHandler(this));
        for (ImageItemBean image : images) {
            if (PicSelectionCache.selectedPaths.contains(image.getImagePath())) {
                image.setSelected(true);
                // The path serves as both key and value, so pre-picked keys go in in the order the
                // scan met them.
                adapter.selectedMap.put(image.getImagePath(), image.getImagePath());
                selectedCount++;
            }
        }
        ((GridView) findViewById(R.id.gv_images)).setAdapter(adapter);
        finishView = (TextView) findViewById(R.id.tv_rightBtn);
        // Shows the starting count in brackets; for example, three pre-picked pictures give "(3)".
        finishView.setText("完成(" + selectedCount + ")");
        finishView.setVisibility(View.VISIBLE);
        finishView.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    private static void findImages(File dir, List<ImageItemBean> images) {
        // Depth-first: a subfolder's pictures are appended where that folder comes in the listing,
        // and listFiles does not fix that order.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            // Lowercased so that a name ending in ".JPG" matches as well.
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory()) {
                findImages(files[i], images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(new ImageItemBean(files[i].getPath()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == finishView) {
            // Cleared before adding, so pictures unpicked here drop out of the cache, and the new
            // keys follow the map's insertion order.
            PicSelectionCache.selectedPaths.clear();
            PicSelectionCache.selectedPaths.addAll(adapter.selectedMap.keySet());
            // Only the finish button sets a result; selectedBitmaps is not touched here.
            setResult(RESULT_OK);
        }
        finish();
    }

    /** Told how many pictures are picked. */
    interface OnCountChangeListener {
        void onProgress(int count);
    }

    /** Holds the screen for the count listener. */
    static class SelectionHandler {
        final PicActivity activity;

        SelectionHandler(PicActivity activity) {
            this.activity = activity;
        }
    }

    /** Holds the screen for the popup's listeners. */
    static class PopupHelper {
        final PicActivity activity;

        PopupHelper(PicActivity activity) {
            this.activity = activity;
        }
    }

    /** The pictures, each with a box that picks it; a picked one is shown darker. */
    static class ImageAdapter extends BaseAdapter {
        final PicActivity activity;
        final List<ImageItemBean> imageList;
        /**
         * LinkedHashMap keeps insertion order, and that order becomes the order of selectedPaths
         * on finish.
         */
        final Map<String, String> selectedMap = new LinkedHashMap<String, String>();
        OnCountChangeListener countChangeListener;

        ImageAdapter(PicActivity activity, List<ImageItemBean> imageList) {
            this.activity = activity;
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not reused, so each holder
            // belongs only to this cell and its listener.
            View cell = activity.getLayoutInflater().inflate(R.layout.item_pic, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.imageView = (ImageView) cell.findViewById(R.id.iv_image);
            holder.maskView = cell.findViewById(R.id.v_mask);
            holder.checkBox = (CheckBox) cell.findViewById(R.id.cb_select);
            ImageItemBean bean = imageList.get(position);
            ImageLoaderHelper.getInstance().displayImage(bean.getThumbnailPath(), holder.imageView);
            // The box and the tint both follow the bean's flag, so a redraw always shows the
            // current selection.
            holder.checkBox.setChecked(bean.isSelected());
            // A filter of 0 is fully transparent, which leaves unpicked pictures unchanged.
            holder.imageView.setColorFilter(bean.isSelected() ? Color.parseColor("#77000000") : 0);
            // The listener is set on the box only, and it gets the adapter, position, bean and
            // holder of this cell.
            holder.checkBox.setOnClickListener(new ImageSelectListener(this, position, bean, holder));
            return cell;
        }

        static class ViewHolder {
            ImageView imageView;
            View maskView;
            CheckBox checkBox;
        }
    }
}

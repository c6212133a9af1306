/*
 * Supplies rows for a list of image buckets, each row showing the bucket's name, its count and a
 * preview of its first image. Rows are recycled: a layout is inflated only when no convertView is
 * given, and child views are fetched through ViewHolderUtil on every bind.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.guiderTalking.ImageBucketBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.text.StringUtils;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
    List<ImageBucketBean> buckets; // 图片集列表
    Activity activity;
    final String tag = getClass().getSimpleName();

    public ImageBucketAdapter(Activity activity, List<ImageBucketBean> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        // A null list reads as empty. getBucket indexes the list directly, so callers use
        // positions below this count.
        return (buckets != null) ? buckets.size() : 0;
    }

    public ImageBucketBean getBucket(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getBucket(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.list_dir_item, null);
        }
        ImageView thumbnailView = (ImageView) ViewHolderUtil.get(convertView, R.id.id_dir_item_image);
        TextView nameView = (TextView) ViewHolderUtil.get(convertView, R.id.id_dir_item_name);
        TextView countView = (TextView) ViewHolderUtil.get(convertView, R.id.id_dir_item_count);

        ImageBucketBean bucket = getBucket(position);

        // Appending "" passes text, not a number. If count is an int, TextView.setText(int) would
        // treat it as a string resource id.
        countView.setText(bucket.count + "");
        nameView.setText(bucket.bucketName);

        // A missing or empty image list clears the thumbnail, so a recycled row does not keep the
        // previous bucket's picture.
        if (bucket.imageList == null || bucket.imageList.size() <= 0) {
            thumbnailView.setImageBitmap(null);
        } else {
            String thumbnailPath = bucket.imageList.get(0).getThumbnailPath();
            String originalPath = bucket.imageList.get(0).getImagePath();
            // The first image's full path is preferred; its thumbnail path is used only when the
            // full path is empty.
            if (!StringUtils.isEmpty(originalPath)) {
                ImageLoaderHelper.getInstance().displayImage(originalPath, thumbnailView);
            } else {
                ImageLoaderHelper.getInstance().displayImage(thumbnailPath, thumbnailView);
            }
        }

        return convertView;
    }

    class ViewHolder {
        private TextView countView;
        private TextView nameView;
        private ImageView thumbnailView;
    }


}

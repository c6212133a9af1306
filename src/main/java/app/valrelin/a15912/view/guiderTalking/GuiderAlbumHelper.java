/*
 * Album tab for the shared station list. It keeps GuiderDynamicHelper's header setup, data
 * handling and bottom-of-list paging, and overrides only row drawing and tap handling for
 * PhotosBean items. Each row is one image loaded by URL, with a loading placeholder shown
 * meanwhile.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingAlbumBean.PhotosBean;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivity;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;

/**
 * Shows the pictures of the guider's dynamics under the station header; a tap opens the dynamic.
 */
public class GuiderAlbumHelper extends GuiderDynamicHelper {

    public GuiderAlbumHelper(GuiderTalkingActivity activity, ListView listView) {
        super(activity, listView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast back to ImageView, so every row this adapter hands out must be
        // one.
        ImageView picture = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        ImageLoaderHelper.getInstance().displayImage(((PhotosBean) getItem(position)).picUrl, R.drawable.list_loading_rectangle, picture);
        return picture;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position counts the header, so getItemAtPosition is used. A header tap yields
        // null and is ignored below.
        PhotosBean photo = (PhotosBean) parent.getItemAtPosition(position);
        if (photo != null) {
            // Unlike the dynamics tab, only the dynamic id is passed, not the dynamic itself.
            activity.startActivity(new Intent(activity, DynamicDetailActivity.class).putExtra("dynamicId", photo.dynamicId));
        }
    }
}

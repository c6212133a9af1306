/*
 * Builds one ImageView page per picture for a ViewPager, each with the scale type and fixed height
 * given to the constructor. Every page stores its index under the position tag and gets a click
 * listener that holds this adapter. The nested viewer needs setData before show, because show and
 * onClick both use the dialog that setData creates. Each setData builds a new dialog and replaces
 * the reference to the previous one.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15912.R;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.click.FastClickChecker;
import com.u1city.androidframe.common.javabean.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of pictures, each the given height; with type 1 a tap opens the picture full size.
 */
public class DynamicBannerAdapter extends PagerAdapter {
    final Context context;
    final ArrayList<BaseModel> pictureList;
    final int height;
    final ImageView.ScaleType scaleType;
    final int type;
    final FastClickChecker clickChecker = new FastClickChecker();
    /**
     * One viewer is shared by all pages, and it keeps only the dialog from its latest setData.
     */
    final PictureViewer pictureViewer = new PictureViewer();

    public DynamicBannerAdapter(Context context, ArrayList<BaseModel> pictureList, int height, ImageView.ScaleType scaleType, int type) {
        this.context = context;
        this.pictureList = pictureList;
        this.height = height;
        this.scaleType = scaleType;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so a change to the list needs
        // notifyDataSetChanged before the pager sees it.
        return pictureList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(scaleType);
        // The position tag lets a click handler tell which picture was tapped without a separate
        // field per page.
        image.setTag(R.id.tag_position, position);
        image.setOnClickListener(new GoodsPictureClickListener(this));
        // The loading placeholder shows until the picture at this position is loaded.
        ImageLoaderHelper.getInstance().displayImage(pictureList.get(position).getPicUrl(), R.drawable.list_loading_goods2, image);
        // Each page fills the width and takes the height given to the constructor.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, height);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView returned by instantiateItem, so removing it removes that page.
        container.removeView((View) object);
    }

    /** Shows one picture of a list over the screen; a tap closes it. */
    static class PictureViewer implements View.OnClickListener {
        Dialog dialog;

        void setData(Context context, List<BaseModel> pictures, int position) {
            ImageView image = new ImageView(context);
            ImageLoaderHelper.getInstance().displayImage(pictures.get(position).getPicUrl(), R.drawable.list_loading_goods2, image);
            image.setOnClickListener(this);
            // The full-screen black theme without a title makes the picture cover the whole
            // screen.
            dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(image);
        }

        void show(View anchor) {
            // Throws if setData has not run first, because dialog is still null.
            dialog.show();
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}

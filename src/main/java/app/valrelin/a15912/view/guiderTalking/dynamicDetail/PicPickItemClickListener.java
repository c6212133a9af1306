/*
 * Handles taps on the picture grid of the posting screen. Only the cell after the last picture
 * reacts, and it opens the picture picker.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.presenter.picture.PicSelectionCache;

class PicPickItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicDetailAddingActivity activity;

    PicPickItemClickListener(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell after the last picture opens the picture picker
        if (position == PicSelectionCache.selectedBitmaps.size()) {
            // selectedBitmaps is emptied before the picker opens. BitmapLoaderRunnable rebuilds it
            // from selectedPaths and pendingBitmaps the next time it runs.
            PicSelectionCache.selectedBitmaps.clear();
            Intent intent = new Intent(this.activity, PicActivity.class);
            intent.putExtra("photo", "editing");
            this.activity.openPage(intent, 3, false);
        }

    }
}

/*
 * Background job that turns the picked paths in PicSelectionCache into bitmaps. Each new bitmap is
 * added to selectedBitmaps and recorded by path in the activity's bitmapMap, so the delete handler
 * can later find which path to drop. Pending bitmaps are then merged in, and message 1 is posted
 * to the activity's handler.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.graphics.Bitmap;
import android.os.Message;

import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import java.io.IOException;

class BitmapLoaderRunnable implements Runnable {
    final DynamicDetailAddingActivity.LoadHolder holder;

    BitmapLoaderRunnable(DynamicDetailAddingActivity.LoadHolder holder) {
        this.holder = holder;
    }

    public void run() {
        if (PicSelectionCache.selectedPaths.size() > 0) {
            for (int i = 0; i < PicSelectionCache.selectedPaths.size(); i++) {
                try {
                    String path = (String) PicSelectionCache.selectedPaths.get(i);
                    Bitmap bitmap = PicSelectionCache.loadBitmap(path);
                    // A bitmap already in the list is not added again, and in that case no map
                    // entry is written.
                    if (!PicSelectionCache.selectedBitmaps.contains(bitmap)) {
                        PicSelectionCache.selectedBitmaps.add(bitmap);
                        holder.activity.bitmapMap.put(path, bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // If any pending bitmap is missing from selectedBitmaps, the whole pending list is
        // appended in a single call.
        for (int i = 0; i < PicSelectionCache.pendingBitmaps.size(); i++) {
            if (!PicSelectionCache.selectedBitmaps.contains(PicSelectionCache.pendingBitmaps.get(i))) {
                PicSelectionCache.selectedBitmaps.addAll(PicSelectionCache.pendingBitmaps);
            }
        }

        // Tell the activity that the pictures are ready
        Message message = new Message();
        // The message is sent after every run, even when no path was loaded.
        message.what = 1;
        holder.activity.handler.sendMessage(message);
    }
}

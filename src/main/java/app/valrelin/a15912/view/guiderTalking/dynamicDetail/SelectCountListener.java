/*
 * Count listener for PicActivity's SelectionHandler that writes the selection count to the host
 * activity's finishView as 完成(n).
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

class SelectCountListener implements PicActivity.OnCountChangeListener {

    final PicActivity.SelectionHandler host;

    SelectCountListener(PicActivity.SelectionHandler host) {
        this.host = host;
    }

    @Override
    public void onProgress(int count) {
        host.activity.finishView.setText("完成(" + count + ")");
    }
}

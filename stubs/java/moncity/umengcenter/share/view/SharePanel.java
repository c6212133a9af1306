// Stand-in for the share SDK's platform panel: a dialog listing the platforms; the one tapped is shared to.
package moncity.umengcenter.share.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareManager;
import moncity.umengcenter.share.ShareResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a platform. A pick shares through {@link ShareManager}; dismissing the
 * panel reports 2 (cancelled). Content with copy-link enabled adds COPY_LINK to the list.
 */
public class SharePanel {
    protected final Context context;
    private String title;

    public SharePanel(Context context) {
        this.context = context;
    }

    /** The panel's title: the non-empty ones of the two texts. */
    public void setHeader(String header, String title) {
        this.title = TextUtils.isEmpty(header) ? title : TextUtils.isEmpty(title) ? header : header + " " + title;
    }

    public void show(Platform[] platforms, ShareContent content, ShareResultListener listener) {
        List<Platform> shown = new ArrayList<Platform>(Arrays.asList(platforms));
        if (content.isCopyLinkEnabled() && !shown.contains(Platform.COPY_LINK)) {
            shown.add(Platform.COPY_LINK);
        }
        String[] labels = new String[shown.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = shown.get(i).getLabel();
        }
        PanelListener panelListener = new PanelListener(shown, content, listener);
        new AlertDialog.Builder(context).setTitle(title).setItems(labels, panelListener)
                .setOnCancelListener(panelListener).show();
    }

    private class PanelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final List<Platform> platforms;
        private final ShareContent content;
        private final ShareResultListener listener;

        PanelListener(List<Platform> platforms, ShareContent content, ShareResultListener listener) {
            this.platforms = platforms;
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            ShareManager.getInstance().share(context, platforms.get(which), content, listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (listener != null) {
                listener.onResult(2, null);
            }
        }
    }
}

// Stand-in for the share SDK's poster option: a share panel that also carries the poster's style and commission.
package moncity.umengcenter.share.option;

import android.content.Context;

import moncity.umengcenter.share.view.SharePanel;

/** A share panel for content that may become a poster; the poster is made by the app on result 8. */
public class PosterOption extends SharePanel {
    private int style;
    private String commission;

    public PosterOption(Context context) {
        super(context);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}

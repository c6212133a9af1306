/*
 * Assembles the poster as plain text and shows it in an AlertDialog titled with the content's
 * poster title. Lines go in a fixed order, each through append, which drops null or empty ones:
 * the shop name, the title, the poster description, the poster URL, then the code URL or the link
 * URL.
 */
package app.valrelin.a15912.view.poster;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.bean.MiniProgramInfo;

/**
 * Makes the poster of some shared content and shows it: its title, text, picture and the code that
 * leads to it (the mini-program code, else the link). Style 1 is an item's poster, 3 the shop's and
 * 5 the choice shop's, which also names the shop of {@link #setShareInfo}.
 */
public class PosterGenerator {
    private final Context context;
    private ShareInfoListBean shareInfo;

    public PosterGenerator(Context context) {
        this.context = context;
    }

    public void setShareInfo(ShareInfoListBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void generatePoster(ShareContent content, int style) {
        StringBuilder text = new StringBuilder();
        // Style 5 without an earlier setShareInfo gives no shop line.
        append(text, style == 5 && shareInfo != null ? shareInfo.getShopName() : null);
        append(text, content.getTitle());
        append(text, content.getPoster() == null ? null : content.getPoster().description);
        append(text, content.getPosterUrl());
        MiniProgramInfo miniProgram = content.getMiniProgram();
        // The code URL wins only when it is present and non-empty; otherwise the link URL is used.
        boolean hasCode = miniProgram != null && !TextUtils.isEmpty(miniProgram.getShareCodeUrl());
        append(text, hasCode ? miniProgram.getShareCodeUrl() : content.getLinkUrl());
        // trim drops the newline after the last line: "A\nB\n" shows as "A\nB".
        new AlertDialog.Builder(context).setTitle(content.getPosterTitle()).setMessage(text.toString().trim()).show();
    }

    private static void append(StringBuilder text, String line) {
        if (!TextUtils.isEmpty(line)) {
            text.append(line).append('\n');
        }
    }
}

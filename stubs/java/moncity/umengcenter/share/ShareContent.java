// Stand-in for the share SDK's share payload.
package moncity.umengcenter.share;

import moncity.umengcenter.share.bean.MiniProgramInfo;
import moncity.umengcenter.share.bean.PosterInfo;

import java.util.ArrayList;
import java.util.List;

/** What is shared: texts, image, link, poster and mini-program data. */
public class ShareContent {
    private String title;
    private String content;
    private String imageUrl;
    private String linkUrl;
    private String posterUrl;
    private String posterTitle;
    private String itemId;
    private int shareType;
    private PosterInfo poster;
    private MiniProgramInfo miniProgram;
    private final List<String> extras = new ArrayList<String>();
    private boolean copyLinkEnabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public PosterInfo getPoster() {
        return poster;
    }

    public void setPoster(PosterInfo poster) {
        this.poster = poster;
    }

    public MiniProgramInfo getMiniProgram() {
        return miniProgram;
    }

    public void setMiniProgram(MiniProgramInfo miniProgram) {
        this.miniProgram = miniProgram;
    }

    /** Adds an extra text or picture URL. */
    public void addExtra(String extra) {
        extras.add(extra);
    }

    public boolean isCopyLinkEnabled() {
        return copyLinkEnabled;
    }

    /** Whether the share panel offers copying the link. */
    public void setCopyLinkEnabled(boolean copyLinkEnabled) {
        this.copyLinkEnabled = copyLinkEnabled;
    }
}

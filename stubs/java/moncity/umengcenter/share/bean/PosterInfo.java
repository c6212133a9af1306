// Stand-in for the share SDK's poster data.
package moncity.umengcenter.share.bean;

/** Pictures and text of a poster. */
public class PosterInfo {
    public String[] picUrls;
    public String description;
}

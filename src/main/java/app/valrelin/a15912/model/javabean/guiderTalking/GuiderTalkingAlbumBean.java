/*
 * The outer class holds nothing; PhotosBean carries a picture's URL and the dynamicId it belongs
 * to.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

/**
 * The guider's album: the pictures of the guider's dynamics.
 */
public class GuiderTalkingAlbumBean {

    /** One picture of the album. */
    public static class PhotosBean {
        public String dynamicId;
        public String picUrl;
    }
}

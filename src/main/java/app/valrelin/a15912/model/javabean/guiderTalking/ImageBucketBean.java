/*
 * Uses public fields only; count is stored apart from imageList and can differ from the list's
 * size.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.util.List;

/**
 * A folder of pictures.
 */
public class ImageBucketBean {
    public int count;
    public String bucketName;
    public List<ImageItemBean> imageList;
}

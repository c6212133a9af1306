/*
 * Wraps a picture's path, given to the constructor with no setter, and a selection flag that
 * starts false and is changed through setSelected.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

/**
 * A picture on the device.
 */
public class ImageItemBean {
    /**
     * These fields are package-private, so code in the same package can still assign them
     * directly.
     */
    String imagePath;
    boolean selected;

    public ImageItemBean(String imagePath) {
        this.imagePath = imagePath;
    }

    /** Pictures are shown from the file itself. */
    public String getThumbnailPath() {
        return imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Plain holder of one grid entry's values, set and read through its accessors with no logic, so
 * whatever fills it decides what each value means.
 */
package app.valrelin.a15912.model.javabean.homepage;

/**
 * One entry of the home's function grid: its type (which screen it opens), title, icon and badge.
 */
public class MenuBean {
    private int type;
    private String title;
    /**
     * An Android resource id for the icon; an unset int stays 0, which is no resource.
     */
    private int resId;
    /**
     * The badge text; it stays null until set.
     */
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

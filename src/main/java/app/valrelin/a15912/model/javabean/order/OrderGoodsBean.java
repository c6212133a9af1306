/*
 * Picture path and title of one goods line; it is Serializable so that an OrderBean holding it in
 * itemList can itself be serialized.
 */
package app.valrelin.a15912.model.javabean.order;

import java.io.Serializable;

/** One goods line of an order. */
public class OrderGoodsBean implements Serializable {
    public String picPath;
    public String title;

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }
}

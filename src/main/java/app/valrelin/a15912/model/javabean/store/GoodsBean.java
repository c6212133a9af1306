package app.valrelin.a15912.model.javabean.store;

/**
 * A shop item linked to a dynamic.
 */
public class GoodsBean {
    public String localItemId;
    public String title;
    public String price;
    public String picUrl;

    public String getLocalItemId() {
        return localItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPicUrl() {
        return picUrl;
    }
}

/*
 * Plain item fields whose identity is localItemId alone, so sets, maps and List.contains treat two
 * beans of one item as one, whatever their title or price.
 */
package app.valrelin.a15912.model.javabean.store;

/**
 * A shop item linked to a dynamic, or offered for a live. Two beans of one item are equal.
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

    @Override
    public boolean equals(Object other) {
        // Comparing through String.valueOf means a null id never throws, and two beans with null
        // ids are equal, since both turn into "null".
        return other instanceof GoodsBean && String.valueOf(localItemId).equals(String.valueOf(((GoodsBean) other).localItemId));
    }

    @Override
    public int hashCode() {
        // Hashes the same text that equals compares, so equal beans always get equal hash codes in
        // a HashSet or HashMap.
        return String.valueOf(localItemId).hashCode();
    }
}

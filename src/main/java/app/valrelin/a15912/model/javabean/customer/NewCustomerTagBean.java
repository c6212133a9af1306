/*
 * Wraps one list of Tag items; each Tag carries an id, a name and a type, plus a flag for an entry
 * in the list that is not a tag.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * A list of tags: the guider's tags or one customer's.
 */
public class NewCustomerTagBean {
    /**
     * Null until setTagList is called; the getter returns the same list.
     */
    private List<Tag> tagList;

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    /** One tag; type 1 is a shop tag, which the guider can't delete. */
    public static class Tag {
        private String shopTagId;
        private String tagName;
        /**
         * Kept as a String, so the shop type is the text "1"; compare with "1".equals(tagType),
         * not with a number.
         */
        private String tagType;
        /**
         * Defaults to false, so an item counts as the closing chip only after setLastItem(true).
         */
        private boolean lastItem;

        public String getShopTagId() {
            return shopTagId;
        }

        public void setShopTagId(String shopTagId) {
            this.shopTagId = shopTagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagType() {
            return tagType;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        /** Whether the item is the list's closing chip rather than a tag. */
        public boolean isLastItem() {
            return lastItem;
        }

        public void setLastItem(boolean lastItem) {
            this.lastItem = lastItem;
        }
    }
}

/*
 * Mirrors the share tab's answer as public fields with getters and no setters, so other code can
 * set any field directly. Every figure arrives as a string, so callers must parse it before doing
 * arithmetic. One instance holds the shop-level data and a list of RecommendItemListBean, and each
 * of those nests its own ShareGuiderItem list. Any field the answer leaves out stays null, lists
 * included.
 */
package app.valrelin.a15912.model.javabean.homepage;

import java.util.List;

/**
 * The share tab's page: the guider's visitor, register and sale figures, the shop's share data
 * and one page of recommended items with the whole count in total.
 */
public class ShareInfoListBean {
    /**
     * A string count of every recommended item, not just this page's; a pager must parse it before
     * comparing it with the number of items loaded.
     */
    public String total;
    /**
     * The visitor, register and sale figures come in this-week and yesterday pairs, all kept as
     * the text that was sent.
     */
    public String thisWeekVisitorNum;
    public String yesterdayVisitorNum;
    public String thisWeekRegisterNum;
    public String yesterdayRegisterNum;
    public String thisWeekSaleAmount;
    public String yesterdaySaleAmount;
    public String shopName;
    public String shopBack;
    public String shopNotice;
    public String shopCodeUrl;
    public String shopPosterUrl;
    /**
     * There are two mini-program sets, the plain one and the choice one, each with a user name and
     * QR code; the wxChoice fields also carry their own shop code, poster and title.
     */
    public String wxMiniProgramUserName;
    public String wxMiniProgramQrCode;
    public String wxChoiceProgramUserName;
    public String wxChoiceProgramQrCode;
    public String wxChoiceProgramTitle;
    public String wxChoiceShopCodeUrl;
    public String wxChoiceShopPosterUrl;
    /**
     * Shop-level pictures, kept apart from each recommended item's own itemPicUrlList.
     */
    public List<String> itemPicUrlList;
    /**
     * Only the current page of items, and null if the answer carried none.
     */
    public List<RecommendItemListBean> itemList;

    public String getTotal() {
        return total;
    }

    public String getThisWeekVisitorNum() {
        return thisWeekVisitorNum;
    }

    public String getYesterdayVisitorNum() {
        return yesterdayVisitorNum;
    }

    public String getThisWeekRegisterNum() {
        return thisWeekRegisterNum;
    }

    public String getYesterdayRegisterNum() {
        return yesterdayRegisterNum;
    }

    public String getThisWeekSaleAmount() {
        return thisWeekSaleAmount;
    }

    public String getYesterdaySaleAmount() {
        return yesterdaySaleAmount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopBack() {
        return shopBack;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public String getShopCodeUrl() {
        return shopCodeUrl;
    }

    public String getShopPosterUrl() {
        return shopPosterUrl;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public String getWxMiniProgramQrCode() {
        return wxMiniProgramQrCode;
    }

    public String getWxChoiceProgramUserName() {
        return wxChoiceProgramUserName;
    }

    public String getWxChoiceProgramQrCode() {
        return wxChoiceProgramQrCode;
    }

    public String getWxChoiceProgramTitle() {
        return wxChoiceProgramTitle;
    }

    public String getWxChoiceShopCodeUrl() {
        return wxChoiceShopCodeUrl;
    }

    public String getWxChoiceShopPosterUrl() {
        return wxChoiceShopPosterUrl;
    }

    public List<String> getItemPicUrlList() {
        return itemPicUrlList;
    }

    public List<RecommendItemListBean> getItemList() {
        return itemList;
    }

    /** A recommended item with its price, commission and the guiders who shared it. */
    public static class RecommendItemListBean {
        public String localItemId;
        public String title;
        public String shareTips;
        public String picUrl;
        /**
         * The only numeric figure in this class; a missing price reads as 0.0, which cannot be
         * told apart from a price of zero.
         */
        public double price;
        public String commission;
        public String commissionLabel;
        public String sellPointTips;
        public List<String> itemPicUrlList;
        /**
         * The guiders who shared the item; each entry carries only a logo URL.
         */
        public List<ShareGuiderItem> shareList;

        public String getLocalItemId() {
            return localItemId;
        }

        public String getTitle() {
            return title;
        }

        public String getShareTips() {
            return shareTips;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionLabel() {
            return commissionLabel;
        }

        public String getSellPointTips() {
            return sellPointTips;
        }

        public List<String> getItemPicUrlList() {
            return itemPicUrlList;
        }

        public List<ShareGuiderItem> getShareList() {
            return shareList;
        }

        /** A guider who shared the item. */
        public static class ShareGuiderItem {
            public String guiderLogoUrl;

            public String getGuiderLogoUrl() {
                return guiderLogoUrl;
            }
        }
    }
}

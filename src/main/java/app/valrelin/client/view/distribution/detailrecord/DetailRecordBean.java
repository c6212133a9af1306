/*
 * Holds one reply of the record list. The activity replaces or appends commissionList, and passes
 * total on to updateLoadMore with the presenter's page size. When a record is tapped, its type
 * name, creation date, summary and commission make up a dialog.
 */
package app.valrelin.client.view.distribution.detailrecord;

import java.util.List;

/**
 * One page of commission records and the count of all records that match the filters.
 */
public class DetailRecordBean {
    /**
     * Counts every matching record across all pages, not just those in commissionList.
     */
    private int total;
    private List<CommissionItem> commissionList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommissionItem> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<CommissionItem> commissionList) {
        this.commissionList = commissionList;
    }

    /** One record: commissionType "0".."4", and the amount as text, negative ones starting with "-". */
    public static class CommissionItem {
        private String commissionType;
        /**
         * Used as the dialog title when the record is tapped.
         */
        private String commissionTypeName;
        /**
         * Shown as given in the record dialog; no date parsing happens here.
         */
        private String createDate;
        private String summary;
        /**
         * Kept as text; openRecordDetail shows it as it comes, without parsing.
         */
        private String commission;

        public String getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(String commissionType) {
            this.commissionType = commissionType;
        }

        public String getCommissionTypeName() {
            return commissionTypeName;
        }

        public void setCommissionTypeName(String commissionTypeName) {
            this.commissionTypeName = commissionTypeName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}

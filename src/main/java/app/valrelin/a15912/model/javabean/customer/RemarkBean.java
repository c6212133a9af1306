/*
 * Holds one page of Remark entries plus the count across all pages, so a caller can compare the
 * number already loaded with total to tell whether more pages remain. Each Remark is just the text
 * and its creation time, both Strings.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * One page of a customer's remarks, newest first, with the count of all.
 */
public class RemarkBean {
    private int total;
    private List<Remark> remarkList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<Remark> remarkList) {
        this.remarkList = remarkList;
    }

    public static class Remark {
        private String remark;
        private String createTime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

/*
 * Holds one page in liveList and the count of every show in total, so a pager can stop once the
 * rows it has loaded reach total; total reads 0 when unset.
 */
package app.valrelin.a15912.model.javabean.liveShow;

import java.util.List;

/**
 * One page of the guider's past live shows and the count of them all.
 */
public class LiveShowHistoryResponse {
    private List<LiveTaskBean> liveList;
    private int total;

    public List<LiveTaskBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveTaskBean> liveList) {
        this.liveList = liveList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

package app.valrelin.a15912.view.liveShow;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class ExpiredListRefreshListener implements d {
    final LiveShowExpiredListActivity activity;

    ExpiredListRefreshListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(h refreshLayout) {
        this.activity.loadData(true);
    }
}

package app.valrelin.a15912.view.analysis;

class RefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final ProductAnalysisActivity activity;

    RefreshListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh reloads page one using the current sort and date settings.
     */
    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        this.activity.loadData(true);
    }
}

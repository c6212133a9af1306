/*
 * Turns the layout type result into the template tab request that the data source's flatMap
 * subscribes to.
 */
package app.valrelin.a15912.view.homepage.maintab;

import app.valrelin.a15912.model.javabean.customized.CustomerLayoutTypeBean;
import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import rx.Observable;
import rx.functions.Func1;

class TemplateTabMapper implements Func1 {
    final MainTabDataSource dataSource;

    TemplateTabMapper(MainTabDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object call(Object value) {
        // RxJava passes the emitted layout bean untyped, so it is cast before mapping.
        return this.mapToTemplateTabs((CustomerLayoutTypeBean) value);
    }

    public Observable<TemplateTabListBean> mapToTemplateTabs(CustomerLayoutTypeBean bean) {
        // A null bean still triggers the request, with an empty template id in place of failing.
        // The data source's own context is used here.
        return this.dataSource.loadTemplateTabs(this.dataSource.context, bean == null ? "" : bean.getHomeTemplateId());
    }
}

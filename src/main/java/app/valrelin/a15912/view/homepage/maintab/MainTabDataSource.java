/*
 * Builds the two-step observable chain for the main tab, in which a layout type request supplies
 * the home template id for a template tab list request.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import rx.Observable;

final class MainTabDataSource {
    Context context;

    MainTabDataSource(Context context) {
        this.context = context;
    }

    Observable<TemplateTabListBean> getLayoutType(Context context) {
        // Nothing runs until subscription, and the flatMap starts the template tab request only
        // after the layout type request emits.
        return Observable.unsafeCreate(new LayoutTypeOnSubscribe(this, context))
                .flatMap(new TemplateTabMapper(this));
    }

    final Observable<TemplateTabListBean> loadTemplateTabs(Context context, String templateId) {
        return Observable.unsafeCreate(new TemplateTabOnSubscribe(this, templateId, context));
    }

}

/*
 * Holds a list of TabListBean items, each pairing a tab's label with the templateId of the modules
 * it shows. Both are Strings. The list is null until setTemplateTabList is called, and the getter
 * returns that same list.
 */
package app.valrelin.a15912.model.javabean.customized;

import java.util.List;

/**
 * The tabs of a home template; each tab shows the modules of its own template.
 */
public class TemplateTabListBean {
    private List<TabListBean> templateTabList;

    public List<TabListBean> getTemplateTabList() {
        return templateTabList;
    }

    public void setTemplateTabList(List<TabListBean> templateTabList) {
        this.templateTabList = templateTabList;
    }

    public static class TabListBean {
        private String templateId;
        private String tabName;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }
}

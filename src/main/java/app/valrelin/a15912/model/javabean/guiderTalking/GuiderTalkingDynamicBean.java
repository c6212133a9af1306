/*
 * The outer class holds nothing; DynamicInfoBean carries a dynamic's id, title and comment count,
 * and implements Serializable.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.io.Serializable;

/**
 * The guider's dynamics list.
 */
public class GuiderTalkingDynamicBean {

    /** One dynamic of the list. */
    public static class DynamicInfoBean implements Serializable {
        public String dynamicId;
        public String dynamicTitle;
        public int commentTotal;
    }
}

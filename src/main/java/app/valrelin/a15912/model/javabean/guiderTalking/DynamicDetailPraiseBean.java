/*
 * Holds the praising customer's id as a long and name as a String, in public fields with getters.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

/**
 * A customer who praised a dynamic.
 */
public class DynamicDetailPraiseBean {
    public long praiseId;
    public String praiseName;

    public long getPraiseId() {
        return praiseId;
    }

    public String getPraiseName() {
        return praiseName;
    }
}

package app.valrelin.a15912.model.javabean.achievement;

/** One page of the guider's offline (in-store) achievement orders. */
public class OffLineAchievementBean extends OnLineAchievementBean {
}

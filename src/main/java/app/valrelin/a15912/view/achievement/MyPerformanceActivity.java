package app.valrelin.a15912.view.achievement;

/** The home page's way to the guider's achievement. */
public class MyPerformanceActivity extends AchievementActivity {
}

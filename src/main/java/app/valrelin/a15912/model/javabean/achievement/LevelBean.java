/*
 * Two public fields and no methods; achievementValue is text and level an int.
 */
package app.valrelin.a15912.model.javabean.achievement;

/** An incentive level: the month achievement it takes. */
public class LevelBean {
    public int level;
    public String achievementValue;
}

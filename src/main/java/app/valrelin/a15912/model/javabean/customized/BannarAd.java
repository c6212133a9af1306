package app.valrelin.a15912.model.javabean.customized;

/**
 * A banner module: its pictures.
 */
public class BannarAd extends ModularList {
}

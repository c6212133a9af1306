/*
 * Adds modularType and modularStyle as Strings to the entries inherited from ModularList.
 * HomeGoodsModulesBean keeps the same two values as ints, so their types differ between the two
 * beans.
 */
package app.valrelin.a15912.model.javabean.customized;

/**
 * A news module of the shop.
 */
public class InfoBean extends ModularList {
    private String modularType;
    private String modularStyle;

    public String getModularType() {
        return modularType;
    }

    public void setModularType(String modularType) {
        this.modularType = modularType;
    }

    public String getModularStyle() {
        return modularStyle;
    }

    public void setModularStyle(String modularStyle) {
        this.modularStyle = modularStyle;
    }
}

/*
 * Adds the module's type and style to the entries it inherits from ModularList.
 */
package app.valrelin.a15912.model.javabean.customized;

/**
 * A goods module: its goods and how they are laid out.
 */
public class HomeGoodsModulesBean extends ModularList {
    /**
     * These are ints here, unlike the Strings that BaseDataBean and InfoBean hold, so an unset
     * value reads 0.
     */
    private int modularType;
    private int modularStyle;

    public int getModularType() {
        return modularType;
    }

    public void setModularType(int modularType) {
        this.modularType = modularType;
    }

    public int getModularStyle() {
        return modularStyle;
    }

    public void setModularStyle(int modularStyle) {
        this.modularStyle = modularStyle;
    }
}

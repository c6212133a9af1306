/*
 * Holds both values as text and converts neither, so a caller must itself turn the height, such as
 * "10", into a number and the colour, such as "#f5f5f5", into a colour value.
 */
package app.valrelin.a15912.model.javabean.customized;

/**
 * A spacer module: its height in dp and colour ("#rrggbb").
 */
public class SpaceItemBean {
    private String spacingHeight;
    private String spacingColor;

    public String getSpacingHeight() {
        return spacingHeight;
    }

    public void setSpacingHeight(String spacingHeight) {
        this.spacingHeight = spacingHeight;
    }

    public String getSpacingColor() {
        return spacingColor;
    }

    public void setSpacingColor(String spacingColor) {
        this.spacingColor = spacingColor;
    }
}

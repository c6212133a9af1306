/*
 * Keeps a module's type, style and size as text and its data as the caller's type T; getItemType
 * is its only logic.
 */
package app.valrelin.a15912.model.javabean.customized;

import com.u1city.androidframe.common.number.NumberUtils;

/**
 * One module row of a home tab: its type and style as the server sends them, and its parsed data.
 */
public class BaseDataBean<T> {
    private String modularType;
    private String modularStyle;
    private String modularHeight;
    private String modularWidth;
    private T data;

    public void setModularType(String modularType) {
        this.modularType = modularType;
    }

    public void setModularStyle(String modularStyle) {
        this.modularStyle = modularStyle;
    }

    public void setModularHeight(String modularHeight) {
        this.modularHeight = modularHeight;
    }

    public void setModularWidth(String modularWidth) {
        this.modularWidth = modularWidth;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The row type: modularType * 10, plus modularStyle for goods (1) and news (4), which come in
     * several styles.
     */
    public int getItemType() {
        int type = NumberUtils.toInt(modularType);
        // For modularType "1" and style "2" it gives 12, and for "4" and "1" it gives 41. For "3"
        // it gives 30 whatever the style. The types stay distinct only while styles stay between 0
        // and 9.
        return type == 1 || type == 4 ? type * 10 + NumberUtils.toInt(modularStyle) : type * 10;
    }
}

/*
 * No setters, so the private fields are set by reflection-based parsing or stay null and 0.
 */
package app.valrelin.a15912.model.javabean.analysis;

/** One day of a shop figure: visits, orders or order amount. */
public class ShopDatasBean {
    private String time;
    private double data;

    public String getTime() {
        return time;
    }

    public double getData() {
        return data;
    }
}

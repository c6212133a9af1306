/*
 * A callback with one method, called with the keyword chosen for a goods search.
 */
package app.valrelin.a15912.presenter.live.commodity.search;

/**
 * Told the keyword to search goods by.
 */
public interface KeywordSearchListener {
    void onKeywordSelected(String value);
}

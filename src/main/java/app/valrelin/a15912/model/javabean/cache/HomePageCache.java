/*
 * Mutable holder for one cached text. HomeCacheManager sets it from preferences without parsing,
 * so it holds whatever text was stored.
 */
package app.valrelin.a15912.model.javabean.cache;

/**
 * A home answer kept for offline use: the whole server answer as JSON text.
 */
public class HomePageCache {
    private String newHomepageJson;

    public String getNewHomepageJson() {
        return newHomepageJson;
    }

    public void setNewHomepageJson(String newHomepageJson) {
        this.newHomepageJson = newHomepageJson;
    }
}

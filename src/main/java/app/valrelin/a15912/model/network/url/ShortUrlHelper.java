/*
 * Returns the link unchanged and keeps no state; the private constructor stops anyone from
 * creating an instance.
 */
package app.valrelin.a15912.model.network.url;

/**
 * Shortens share links. No short-link service is reachable here, so links are shared as they are.
 */
public class ShortUrlHelper {

    private ShortUrlHelper() {
    }

    /** The link to share for url; async is ignored, as nothing is requested. */
    public static String getShortUrl(String url, boolean async) {
        // A null url comes back as null.
        return url;
    }
}

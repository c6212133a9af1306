/*
 * Immutable holder for one raw text, set once in the constructor. HomeCacheManager builds it from
 * the stored preferences string without parsing it.
 */
package app.valrelin.a15912.model.javabean.cache;

/**
 * The guider's QR code answer as last received, kept for offline use.
 */
public class TwoDimensionCodeCache {
    private final String twoDimensionJson;

    public TwoDimensionCodeCache(String twoDimensionJson) {
        this.twoDimensionJson = twoDimensionJson;
    }

    public String getTwoDimensionJson() {
        return twoDimensionJson;
    }
}

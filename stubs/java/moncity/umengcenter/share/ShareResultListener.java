// Stand-in for the share SDK's result listener.
package moncity.umengcenter.share;

public interface ShareResultListener {
    /** type: 0 shared, 1 failed, 2 cancelled, 3 link copied, 8 poster asked for. */
    void onResult(int type, Platform platform);
}

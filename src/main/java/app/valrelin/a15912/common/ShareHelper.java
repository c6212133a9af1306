/*
 * Builds the platform list for a share scene: the four social platforms first, then the copied
 * link and the poster appended by scene. The result is a fresh array in that order.
 */
package app.valrelin.a15912.common;

import java.util.ArrayList;
import java.util.List;

import moncity.umengcenter.share.Platform;

/**
 * Which platforms a share scene offers: the social apps always; the copied link in every scene
 * but 0 (the platform grid after publishing); the poster in scene 9 (goods and shop shares).
 */
public class ShareHelper {
    private static final int SCENE_GRID = 0;
    private static final int SCENE_POSTER = 9;

    private ShareHelper() {
    }

    public static Platform[] getPlatforms(int scene) {
        List<Platform> list = new ArrayList<Platform>();
        list.add(Platform.WECHAT);
        list.add(Platform.WECHAT_MOMENTS);
        list.add(Platform.QQ);
        list.add(Platform.QZONE);
        // Scene 3 passes this test only, giving five entries that end with the copied link; scene
        // 0 stops at four.
        if (scene != SCENE_GRID) {
            list.add(Platform.COPY_LINK);
        }
        // Scene 9 passes both tests, giving six entries with the poster last.
        if (scene == SCENE_POSTER) {
            list.add(Platform.POSTER);
        }
        return list.toArray(new Platform[list.size()]);
    }

    /** As {@link #getPlatforms(int)}; the mini program's name travels in the share content. */
    public static Platform[] getPlatforms(int scene, String miniProgramUserName) {
        return getPlatforms(scene);
    }
}

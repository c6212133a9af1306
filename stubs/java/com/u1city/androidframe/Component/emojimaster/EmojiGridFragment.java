// Stand-in for the maker framework's emoji grid: holds the callback for a tapped emoji.
package com.u1city.androidframe.Component.emojimaster;

import com.u1city.androidframe.Component.emojimaster.emoji.Emojicon;

/** The grid itself is drawn by {@link EmojiFragment}. */
public final class EmojiGridFragment {

    /** Implemented by the activity hosting the emoji panel. */
    public interface OnEmojiClickedListener {
        void onEmojiClicked(Emojicon emojicon);
    }

    private EmojiGridFragment() {
    }
}

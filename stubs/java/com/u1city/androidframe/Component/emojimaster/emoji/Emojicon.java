// Stand-in for the maker framework's emoji item: one emoji string.
package com.u1city.androidframe.Component.emojimaster.emoji;

public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}

// Stand-in for the maker framework's pinyin helper for alphabetical lists (over the platform's ICU Han-Latin transliteration).
package com.u1city.androidframe.customView.alphabeticalList;

import android.icu.text.Transliterator;

public final class Pinyin4jUtil {
    private static Transliterator hanToLatin;

    private Pinyin4jUtil() {
    }

    /** The text with each Chinese character written as its lower-case pinyin, tones dropped; other characters stay. */
    public static String getPinyin(String text) {
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                out.append(transliterator().transliterate(String.valueOf(c)).trim());
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The first letter of each character's pinyin (Latin letters keep themselves); "" when there is none. */
    public static String getLetters(String text) {
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            String pinyin = getPinyin(String.valueOf(text.charAt(i)));
            if (pinyin.length() > 0 && ((pinyin.charAt(0) >= 'a' && pinyin.charAt(0) <= 'z')
                    || (pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z'))) {
                out.append(pinyin.charAt(0));
            }
        }
        return out.toString();
    }

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return hanToLatin;
    }
}

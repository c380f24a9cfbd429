/*
 * Immutable pair of a word and its meaning, as read from one history row; neither is checked for
 * null.
 */
package com.obnobex.dict_eng_gujarati.model;

public class Word {
    private final String word;
    private final String meaning;

    public Word(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}

/*
 * Reads and clears the search-history table through a database handle the caller supplies,
 * returning rows as Word objects.
 */
package com.obnobex.dict_eng_gujarati.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obnobex.dict_eng_gujarati.model.Word;

import java.util.ArrayList;
import java.util.List;

public class WordDaoImpl {
    private final SQLiteDatabase db;

    public WordDaoImpl(SQLiteDatabase db) {
        this.db = db;
    }

    // Newest first.
    public List<Word> getSearchHistory() {
        List<Word> words = new ArrayList<Word>();
        // Sorting by _id descending puts the newest row first, so rows inserted as apple then book
        // come back as book, apple.
        Cursor cursor = db.query("history", new String[]{"word", "meaning"}, null, null, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                words.add(new Word(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // The finally block releases the cursor even if reading a row throws.
            cursor.close();
        }
        return words;
    }

    public void deleteAllHistory() {
        db.delete("history", null, null);
    }
}

/*
 * Shows each history Word as a two-line list row, with the word above its meaning, using the
 * platform's built-in two-line item layout.
 */
package com.obnobex.dict_eng_gujarati.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obnobex.dict_eng_gujarati.model.Word;

import java.util.List;

public class HistoryListAdapter extends ArrayAdapter<Word> {
    public HistoryListAdapter(Context context, List<Word> words) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, words);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or recycles the row and fills text1 from the item's toString(),
        // so both lines are then overwritten with the Word's own fields.
        View view = super.getView(position, convertView, parent);
        Word word = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(word.getWord());
        ((TextView) view.findViewById(android.R.id.text2)).setText(word.getMeaning());
        return view;
    }
}

/*
 * Hosts the search-history list as the activity's whole content, adding that fragment into the
 * root content container.
 */
package com.obnobex.dict_eng_gujarati;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obnobex.dict_eng_gujarati.fragment.SeachHistoryListFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state already brings the fragment back, so adding it again here would stack a
        // second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SeachHistoryListFragment())
                    .commit();
        }
    }
}

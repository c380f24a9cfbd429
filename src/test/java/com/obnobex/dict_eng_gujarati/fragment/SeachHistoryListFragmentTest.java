/*
 * Runs the real activity under Robolectric against the app's own SQLite file to check the
 * search-history screen: launcher wiring, newest-first rows, the empty-history toast, the
 * confirm-then-delete dialog, and that a visible hint reloads only after resume. Helpers seed rows
 * straight into the history table, build the activity from its launch intent, fetch the fragment
 * from the content container, and click, then drain the main looper so queued work runs before the
 * assertions.
 */
package com.obnobex.dict_eng_gujarati.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obnobex.dict_eng_gujarati.MainActivity;
import com.obnobex.dict_eng_gujarati.dao.DatabaseOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeachHistoryListFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opening the helper here creates the history table before any test stores rows or launches
     * the activity.
     */
    private final SQLiteDatabase db = new DatabaseOpenHelper(context).getReadWritableDatabase();

    private void store(String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        // The meaning is derived from the word, so "book" is stored with "book meaning", which the
        // row check below expects.
        values.put("meaning", word + " meaning");
        db.insert("history", null, values);
    }

    private ActivityController<MainActivity> launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry no longer resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    private SeachHistoryListFragment fragment(ActivityController<MainActivity> controller) {
        return (SeachHistoryListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    private void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click queued before the next assertion looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromLauncher() {
        assertEquals("Search History", fragment(launch().setup()).toolbar.getTitle());
    }

    @Test
    public void showsHistoryNewestFirst() {
        store("apple");
        store("book");
        // Rows are stored before setup so the fragment's first load sees them, and book, inserted
        // last, must come out as row 0.
        SeachHistoryListFragment fragment = fragment(launch().setup());
        assertEquals(2, fragment.lstvwFav.getAdapter().getCount());
        View row = fragment.lstvwFav.getAdapter().getView(0, null, fragment.lstvwFav);
        assertEquals("book", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("book meaning", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.VISIBLE, fragment.rellayDeleteHistoryAll.getVisibility());
    }

    @Test
    public void emptyHistoryToastsAndHidesDeleteRow() {
        SeachHistoryListFragment fragment = fragment(launch().setup());
        assertEquals("Search History is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.rellayDeleteHistoryAll.getVisibility());
    }

    @Test
    public void deleteAllAsksThenDeletesOnYesOnly() {
        store("apple");
        SeachHistoryListFragment fragment = fragment(launch().setup());
        tap(fragment.rellayDeleteHistoryAll);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("English Gujarati Dictionary", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to delete Search History?", shadowOf(dialog).getMessage().toString());
        // Choosing the negative button must leave the single row in place.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "history"));

        tap(fragment.rellayDeleteHistoryAll);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "history"));
        // Deleting through the positive button also refreshes the screen: the delete row hides and
        // the list empties.
        assertEquals(View.GONE, fragment.rellayDeleteHistoryAll.getVisibility());
        assertEquals(0, fragment.lstvwFav.getAdapter().getCount());
    }

    @Test
    public void visibleHintReloadsOnlyOnceResumed() {
        // The controller creates and starts the activity but does not resume it, so the fragment
        // is attached but not resumed, and the hint alone must not reload, keeping the count at 0.
        ActivityController<MainActivity> controller = launch().create().start();
        SeachHistoryListFragment fragment = fragment(controller);
        store("apple");
        fragment.setUserVisibleHint(true);
        assertEquals(0, fragment.lstvwFav.getAdapter().getCount());

        // After resume the same hint does reload and picks up the row stored earlier.
        controller.resume();
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.lstvwFav.getAdapter().getCount());
        assertEquals(View.VISIBLE, fragment.rellayDeleteHistoryAll.getVisibility());
    }
}

/*
 * Shows the stored search history as a list, with a control to delete all of it and a banner ad.
 * onCreateView inflates the layout, lets ButterKnife fill the annotated fields and, if the
 * fragment is already marked visible, loads history through a lazily created WordDaoImpl.
 * setUserVisibleHint repeats that load whenever the fragment becomes visible while resumed. Both
 * load paths show the delete control only for a non-empty list, and they show a toast for an empty
 * or null list. The delete dialog reuses the shared wordDao to clear history and rebind the list.
 */
package com.obnobex.dict_eng_gujarati.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obnobex.dict_eng_gujarati.R;
import com.obnobex.dict_eng_gujarati.adapter.HistoryListAdapter;
import com.obnobex.dict_eng_gujarati.dao.DatabaseOpenHelper;
import com.obnobex.dict_eng_gujarati.dao.WordDaoImpl;
import com.obnobex.dict_eng_gujarati.model.Word;

import java.util.List;

public class SeachHistoryListFragment extends Fragment {
    /**
     * Filled by ButterKnife.inject in onCreateView, so it stays null until that call.
     */
    @InjectView(R.id.lstvwFav)
    ListView lstvwFav;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.rellayDeleteHistoryAll)
    RelativeLayout rellayDeleteHistoryAll;

    /**
     * Shared by both load paths and the delete dialog, and created on the first load that finds it
     * null.
     */
    private WordDaoImpl wordDao = null ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.favorite_fragment, container, false);
        // Must run before any use of toolbar, lstvwFav or rellayDeleteHistoryAll below, since
        // those fields are null until injected.
        ButterKnife.inject(this, rootView);

        AdView mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Search History");

        // History is loaded here only if the visible hint is already true when the view is built.
        // Otherwise the load happens later in setUserVisibleHint.
        if(getUserVisibleHint())
        {
            if(wordDao  == null) {
                wordDao = new WordDaoImpl(new DatabaseOpenHelper(getActivity()).getReadWritableDatabase());
            }
            List<Word> historyWordList = wordDao.getSearchHistory();
            lstvwFav.setAdapter(new HistoryListAdapter(getActivity(), historyWordList));
            // For example, three entries make the delete control VISIBLE, while zero entries or a
            // null list make it GONE.
            if(historyWordList != null && historyWordList.size() > 0)
            {
                rellayDeleteHistoryAll.setVisibility(View.VISIBLE);
            }
            else
            {
                rellayDeleteHistoryAll.setVisibility(View.GONE);
            }
            // The toast appears for a null list or a list with zero entries.
            if(historyWordList == null || (historyWordList != null && historyWordList.size() == 0)) {
                Toast.makeText(getActivity(), "Search History is empty", Toast.LENGTH_SHORT).show();
            }
        }
        // The listener is set whether or not history was loaded above, so the control works once a
        // later load makes it visible.
        rellayDeleteHistoryAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        // Asks the activity to rebuild its options menu now that the toolbar is the support action
        // bar.
        getActivity().invalidateOptionsMenu();
        return rootView;
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the fragment's view exists. Requiring the resumed state means
        // onCreateView has run, so lstvwFav and rellayDeleteHistoryAll are already injected.
        if (isVisibleToUser && isResumed()) {
            if(wordDao  == null)
                wordDao = new WordDaoImpl(new DatabaseOpenHelper(getActivity()).getReadWritableDatabase());
            List<Word> historyWordList = wordDao.getSearchHistory();
            lstvwFav.setAdapter(new HistoryListAdapter(getActivity(), historyWordList));
            if(historyWordList != null && historyWordList.size() > 0)
            {
                rellayDeleteHistoryAll.setVisibility(View.VISIBLE);
            }
            else
            {
                rellayDeleteHistoryAll.setVisibility(View.GONE);
            }

            if(historyWordList == null || (historyWordList != null && historyWordList.size() == 0)) {
                Toast.makeText(getActivity(), "Search History is empty", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Builds a confirmation dialog that cannot be cancelled by back press or an outside touch, so
     * only Yes or No closes it.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialogBuilder.setTitle("" + getActivity().getString(R.string.app_name));

        alertDialogBuilder
                .setMessage("Do you want to delete Search History?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {


                        // History is deleted first and then queried again, so the rebound list
                        // reflects what remains in the database.
                        wordDao.deleteAllHistory();
                        rellayDeleteHistoryAll.setVisibility(View.GONE);
                        List<Word> historyWordList = wordDao.getSearchHistory();
                        lstvwFav.setAdapter(new HistoryListAdapter(getActivity(), historyWordList));
                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // No only closes the dialog and leaves history and the list unchanged.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}

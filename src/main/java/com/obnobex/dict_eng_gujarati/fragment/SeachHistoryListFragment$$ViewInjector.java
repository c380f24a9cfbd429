/*
 * Binds three views from an inflated layout to a SeachHistoryListFragment's fields and clears them
 * again. inject looks up each id in the source, requiring it to be present, and casts the view to
 * the field's type. reset nulls the same three fields.
 */
package com.obnobex.dict_eng_gujarati.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obnobex.dict_eng_gujarati.R;

public class SeachHistoryListFragment$$ViewInjector<T extends SeachHistoryListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field for the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.lstvwFav, "field 'lstvwFav'");
    target.lstvwFav = finder.castView(view, R.id.lstvwFav, "field 'lstvwFav'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rellayDeleteHistoryAll, "field 'rellayDeleteHistoryAll'");
    target.rellayDeleteHistoryAll = finder.castView(view, R.id.rellayDeleteHistoryAll, "field 'rellayDeleteHistoryAll'");
  }

  @Override public void reset(T target) {
    target.lstvwFav = null;
    target.toolbar = null;
    target.rellayDeleteHistoryAll = null;
  }
}

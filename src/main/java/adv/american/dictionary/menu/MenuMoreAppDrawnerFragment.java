/*
 * The menu of the right-hand drawer; it maps each menu row's view id to the activity that row
 * opens. onCreateView fills the map and registers this fragment as the click listener of every
 * mapped row. onClick looks up the tapped id in the same map. setUp must hand over the drawer
 * before the first tap, since onClick closes it.
 */
package adv.american.dictionary.menu;

import adv.american.dictionary.R;
import adv.american.dictionary.view.DictionaryUsActivity;
import adv.american.dictionary.view.DownloadDataActivity;
import adv.american.dictionary.view.FavouriteWordActivity;
import adv.american.dictionary.view.HistorySearchWordActivity;
import adv.american.dictionary.view.LongmanStoreActivity;
import adv.american.dictionary.view.PremiumActivity;
import adv.american.dictionary.view.PronunciationActivity;
import adv.american.dictionary.view.QuizzesEnglishActivity;
import adv.american.dictionary.view.RecordActivity;
import adv.american.dictionary.view.RulesActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The right-hand drawer: one row per screen; a tap closes the drawer and opens that screen.
 */
public class MenuMoreAppDrawnerFragment extends Fragment implements View.OnClickListener {
    DrawerLayout mDrawerLayout;
    /**
     * Keys are view ids and values are activity classes; SparseArray stores the int keys without
     * boxing. put replaces an existing key, so a recreated view adds no duplicates.
     */
    SparseArray<Class<?>> screens = new SparseArray<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_more_app, container, false);
        screens.put(R.id.tvMenuFavourite, FavouriteWordActivity.class);
        screens.put(R.id.tvMenuHistory, HistorySearchWordActivity.class);
        screens.put(R.id.tvMenuRecord, RecordActivity.class);
        screens.put(R.id.tvMenuQuizzes, QuizzesEnglishActivity.class);
        screens.put(R.id.tvMenuPronunciation, PronunciationActivity.class);
        screens.put(R.id.tvMenuHelp, RulesActivity.class);
        screens.put(R.id.tvMenuDownload, DownloadDataActivity.class);
        screens.put(R.id.tvMenuPremium, PremiumActivity.class);
        screens.put(R.id.tvMenuStore, LongmanStoreActivity.class);
        screens.put(R.id.tvMenuMoreApp, DictionaryUsActivity.class);
        // Every id in the map must exist in fragment_menu_more_app, since findViewById returns
        // null for a missing one. A new screen needs both a row in the layout and an entry in the
        // map above.
        for (int i = 0; i < screens.size(); i++) {
            view.findViewById(screens.keyAt(i)).setOnClickListener(this);
        }
        return view;
    }

    /**
     * Keeps the drawer that holds this fragment; the toolbar is not used (callers pass null).
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        // Closes the right-side drawer, then starts the activity mapped to the tapped id. A tap on
        // tvMenuStore, for instance, opens LongmanStoreActivity.
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        startActivity(new Intent(getActivity(), screens.get(v.getId())));
    }
}

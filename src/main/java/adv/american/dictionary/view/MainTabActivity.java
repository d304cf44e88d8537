/*
 * Hosts the search box, four panels of which one shows at a time, and a right-hand drawer.
 * onCreate wires the views and adds the three section fragments on a fresh start. It then shows
 * the first panel and runs an empty search and a version check. The presenter must exist before
 * the first search, and the views must exist before ShowSection. Every edit of the box runs the
 * word search again, and the presenter's answer arrives in ResultSearchWord, which rebuilds the
 * typed tabs and the pager.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.menu.MenuMoreAppDrawnerFragment;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.presenter.MainPresenter;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start screen: one search box feeding four sections (dictionary, thesaurus, collocations,
 * culture), switched by the tab bar under the box, and the right-side drawer.
 */
public class MainTabActivity extends AppCompatActivity implements MainView, TextWatcher, View.OnClickListener {

    /**
     * Holds the most recently created instance of this activity; it is assigned in onCreate and
     * not cleared in this class.
     */
    public static MainTabActivity instance;

    /**
     * Public so the section fragments and the tests can read and set the typed text; each change
     * reaches afterTextChanged and searches again.
     */
    public EditText etValueSearch;
    public ImageView ivCloseEditSearch;
    ImageView ivMore;
    DrawerLayout drawerLayout;
    ViewPager viewPager;
    PagerSlidingTabStrip tabsStrip;
    /**
     * Parallel to sections: index 0 is the dictionary, then thesaurus, collocations and culture.
     * ShowSection and onClick depend on both arrays keeping this order.
     */
    TextView[] tvSections;
    View[] sections;
    MainPresenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The section fragments read instance.etValueSearch when their views are created.
        instance = this;
        setContentView(R.layout.activity_main_tab);
        InitId();
        // Only on a fresh start: after recreation the fragment manager restores these fragments
        // itself, and adding them again would stack duplicates in the same frames. commitNow
        // attaches them before findFragmentById needs them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flThesaurus, new FragmentThesaurus())
                    .add(R.id.flCollocations, new FragmentCollocations())
                    .add(R.id.flCulture, new FragmentCulture())
                    .commitNow();
        }
        // The drawer fragment comes from the inflated layout, so this lookup must follow
        // setContentView, and setUp needs drawerLayout from InitId.
        MenuMoreAppDrawnerFragment moreAppDrawnerFragment = (MenuMoreAppDrawnerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        moreAppDrawnerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, null);
        ShowSection(0);
        mainPresenter = new MainPresenter(this, this);
        // An empty string selects the top mode, so the dictionary pager starts with the top words
        // before anything is typed.
        SearchWord("");
        // No sign-in exists, so the email is empty.
        mainPresenter.CheckVersion("", new LoadCallBackListenerOut<String>() {
            @Override
            public void onSuccess(String version) {
                mainPresenter.ResultCheckVersion(version);
            }

            @Override
            public void onErrorNoNetwork(String version) {

            }
        });
    }

    private void InitId() {
        etValueSearch = findViewById(R.id.etValueSearch);
        ivCloseEditSearch = findViewById(R.id.ivCloseEditSearch);
        ivMore = findViewById(R.id.ivMore);
        drawerLayout = findViewById(R.id.drawer_layout);
        viewPager = findViewById(R.id.viewPager);
        tabsStrip = findViewById(R.id.tabs);
        tvSections = new TextView[]{findViewById(R.id.tvDictionary), findViewById(R.id.tvThesaurus), findViewById(R.id.tvCollocations), findViewById(R.id.tvCulture)};
        sections = new View[]{findViewById(R.id.llDictionary), findViewById(R.id.flThesaurus), findViewById(R.id.flCollocations), findViewById(R.id.flCulture)};
        findViewById(R.id.llTopBar).setBackgroundColor(Color.parseColor(Session.getColorTheme(this)));

        etValueSearch.addTextChangedListener(this);
        ivCloseEditSearch.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        for (TextView tvSection : tvSections) {
            tvSection.setOnClickListener(this);
        }
    }

    /**
     * Shows only the panel at index and paints its label in the theme colour, the rest black. An
     * index of -1, which indexOf gives for a view not in tvSections, hides every panel.
     */
    private void ShowSection(int index) {
        for (int i = 0; i < sections.length; i++) {
            sections[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            tvSections[i].setTextColor(i == index ? Color.parseColor(Session.getColorTheme(this)) : getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Chooses the mode from the text: "ab" searches with "search", while "" asks for "top". The
     * search type is read from Session on every call, and no-network answers are dropped.
     */
    private void SearchWord(String text) {
        mainPresenter.SearchWord(text, text.length() > 0 ? "search" : "top", Session.getSearchType(this), new LoadCallBackListenerOut<ArrayList<Word>>() {
            @Override
            public void onSuccess(ArrayList<Word> result) {
                mainPresenter.ResultSearchWord(result);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Word> result) {

            }
        });
    }

    /**
     * Example: results typed verb, noun, verb, adjective give the tabs All matches, verb, noun,
     * adjective; an empty result leaves only All matches. Tab titles travel as Word objects built
     * from the title string.
     */
    @Override
    public void ResultSearchWord(ArrayList<Word> result) {
        // One "All matches" tab, then one tab a type, in the order the types first appear.
        ArrayList<Word> tabs = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        tabs.add(new Word("All matches"));
        for (Word word : result) {
            if (!types.contains(word.getType())) {
                types.add(word.getType());
                tabs.add(new Word(word.getType()));
            }
        }
        // The pager adapter reuses the fragments it finds by position, so the previous search's
        // pages are removed before the new adapter is set. The page limit keeps every page
        // attached, where getFragments() sees it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) transaction.remove(fragment);
        }
        viewPager.setAdapter(null);
        transaction.commitNow();
        // A limit equal to the tab count, for example 5 with four types, keeps every page created
        // and not only its neighbours.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new SearchFragmentPagerAdapter(this, tabs, result, getSupportFragmentManager()));
        tabsStrip.setViewPager(viewPager);
    }

    /**
     * Any difference from the installed versionName, not only a higher number, opens
     * RedirectStoreActivity; a NameNotFoundException for the app's own package is only printed.
     */
    @Override
    public void CheckVersion(String version) {
        try {
            if (!version.equals(getPackageManager().getPackageInfo(getPackageName(), 0).versionName)) {
                startActivity(new Intent(this, RedirectStoreActivity.class));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchWord(s.toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The cast requires the thesaurus frame to still hold a FragmentThesaurus at the time
            // of the click.
            case R.id.ivCloseEditSearch:
                // Clearing the box makes each section reload its top list.
                etValueSearch.setText("");
                ((FragmentThesaurus) getSupportFragmentManager().findFragmentById(R.id.flThesaurus)).CloseEditSearch();
                break;
            case R.id.ivMore:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // Any other click comes from a section label; for example tvCollocations sits at index
            // 2 and shows flCollocations.
            default:
                ShowSection(Arrays.asList(tvSections).indexOf(v));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A back press with the right drawer open only closes the drawer; the next one leaves as
        // usual.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}

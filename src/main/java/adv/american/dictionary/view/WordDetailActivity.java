/*
 * Shows one word taken from the intent. The presenter loads its header into ResultDetail and its
 * favourite state into the shared listener, while a two-page pager shows the entry in each
 * dictionary. Each page is a FragmentDetail built from the page position and the intent's word.
 * SetFavourite sends toggles through the same listener as the first check.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.presenter.WordDetailPresenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * One word: its header, a favourite toggle and two tabs with its entries in both dictionaries.
 */
public class WordDetailActivity extends EntryDetailActivity implements WordDetailView {
    TextView tvPronunciation;
    ViewPager viewPager;
    PagerSlidingTabStrip tabsStrip;
    WordDetailPresenter wordDetailPresenter;
    Word word;
    LoadCallBackListenerOut<Boolean> favouriteListener = new LoadCallBackListenerOut<Boolean>() {
        @Override
        public void onSuccess(Boolean result) {
            wordDetailPresenter.ResultCheckFavourite(result);
        }

        @Override
        public void onErrorNoNetwork(Boolean result) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitId(R.layout.activity_word_detail);
        // These views belong to activity_word_detail, so they are looked up only after InitId has
        // been given that layout.
        tvPronunciation = findViewById(R.id.tvPronunciation);
        viewPager = findViewById(R.id.viewPager);
        tabsStrip = findViewById(R.id.tabs);
        Bundle bundle = getIntent().getBundleExtra("WORD");
        // Requires a bundle named WORD with an ArrayList of Word under objects and an index within
        // that list.
        word = ((ArrayList<Word>) bundle.getSerializable("objects")).get(bundle.getInt("index"));
        wordDetailPresenter = new WordDetailPresenter(this, this);
        wordDetailPresenter.WordDetail(word, new LoadCallBackListenerOut<Word>() {
            @Override
            public void onSuccess(Word result) {
                wordDetailPresenter.ResultWordDetail(result);
            }

            @Override
            public void onErrorNoNetwork(Word result) {

            }
        });
        wordDetailPresenter.CheckFavourite(word.getId(), favouriteListener);
        // Page 0 is the first dictionary, page 1 the second.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FragmentDetail.newInstance(position, word);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Dictionary" : "Second dictionary";
            }
        });
        tabsStrip.setViewPager(viewPager);
    }

    /**
     * The parameter hides the word field: the header shows the loaded word, while the field and
     * the pages keep the one from the intent.
     */
    @Override
    public void ResultDetail(Word word) {
        tvWord.setText(word.getWord());
        tvPronunciation.setText(word.getPronunciation());
    }

    @Override
    void SetFavourite(int isfavourite) {
        wordDetailPresenter.SetFavourite("", word.getId(), isfavourite, favouriteListener);
    }
}

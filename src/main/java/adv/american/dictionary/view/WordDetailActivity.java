package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.presenter.WordDetailPresenter;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * One word: its header, a favourite toggle and two tabs with its Longman and Oxford entries.
 */
public class WordDetailActivity extends AppCompatActivity implements WordDetailView, View.OnClickListener {
    ImageView ivClose, ivFavourite;
    TextView tvWord, tvPronunciation;
    ViewPager viewPager;
    PagerSlidingTabStrip tabsStrip;
    WordDetailPresenter wordDetailPresenter;
    Word word;
    boolean isFavourite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_detail);
        InitId();
        Bundle bundle = getIntent().getBundleExtra("WORD");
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
        wordDetailPresenter.CheckFavourite(word.getId(), new LoadCallBackListenerOut<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                wordDetailPresenter.ResultCheckFavourite(result);
            }

            @Override
            public void onErrorNoNetwork(Boolean result) {

            }
        });
        // Page 0 is Longman, page 1 Oxford.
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
                return position == 0 ? "Longman" : "Oxford";
            }
        });
        tabsStrip.setViewPager(viewPager);
    }

    private void InitId() {
        ivClose = findViewById(R.id.ivClose);
        ivFavourite = findViewById(R.id.ivFavourite);
        tvWord = findViewById(R.id.tvWord);
        tvPronunciation = findViewById(R.id.tvPronunciation);
        viewPager = findViewById(R.id.viewPager);
        tabsStrip = findViewById(R.id.tabs);
        findViewById(R.id.rlTopBar).setBackgroundColor(Color.parseColor(Session.getColorTheme(this)));

        ivClose.setOnClickListener(this);
        ivFavourite.setOnClickListener(this);
    }

    @Override
    public void ResultDetail(Word word) {
        tvWord.setText(word.getWord());
        tvPronunciation.setText(word.getPronunciation());
    }

    @Override
    public void ResultCheckFavourite(boolean result) {
        isFavourite = result;
        ivFavourite.setImageResource(result ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivFavourite:
                // The interactor answers with the stored state, which the icon then shows.
                wordDetailPresenter.SetFavourite("", word.getId(), isFavourite ? 0 : 1, new LoadCallBackListenerOut<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        wordDetailPresenter.ResultCheckFavourite(result);
                    }

                    @Override
                    public void onErrorNoNetwork(Boolean result) {

                    }
                });
                break;
        }
    }
}

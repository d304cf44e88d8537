/*
 * Shows a fixed store list of six dictionary entries. Each entry has an id, a title, a
 * description, an icon resource and a key string. The list is built in memory in onCreate and
 * handed once to LongmanStoreAdapter, with no loading step. Its order is the order the entries are
 * added, ids 1 to 6. The close button finishes the screen. The theme color from Session is applied
 * to the status bar and the top bar in the same way as the app's other screens.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.LongmanStoreAdapter;
import adv.american.dictionary.model.entity.LongmanStore;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class LongmanStoreActivity extends MyActivity implements View.OnClickListener {
    ImageView ivClose;
    ProgressBar progressBar;
    RecyclerView recyclerList;
    RelativeLayout rlTopBar;

    /**
     * Key strings that each entry carries into the adapter. They are public constants so other
     * classes can match against the same values.
     */
    public static final String PACK_LONGMAN_DICTIONARY_OF_AMERICAN_ENGLISH= "dictionary.ofamerican.english";
    public static final String PACK_LONGMAN_THESAURUS_OF_AMERICAN_ENGLISH= "thesaurus.ofamerican.english";
    public static final String PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY= "advanced.american.dictionary";
    public static final String PACK_LONGMAN_STUDY_AMERICAN_DICTIONARY= "study.american.dictionary";
    public static final String PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY_3RD= "thesaurus.ofamerican.english3rd";
    public static final String PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY_5TH= "thesaurus.ofamerican.english5th";

    LongmanStoreAdapter longmanStoreAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longman_store);
        // Must run before SetColorStatusBar, which colors rlTopBar.
        InitId();
        SetColorStatusBar();

        // Both visibility changes and their reversal below run synchronously on the main thread
        // before the first draw. The screen therefore opens with the list visible and the spinner
        // gone.
        progressBar.setVisibility(View.VISIBLE);
        recyclerList.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LongmanStoreActivity.this);
        // set LayoutManager to RecyclerView
        recyclerList.setLayoutManager(linearLayoutManager);

        recyclerList.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        ArrayList<LongmanStore> list = new ArrayList<>();
        // The constructor arguments are the id, title, description, icon resource and key string.
        // Each entry pairs one icon with one key constant.
        LongmanStore longmanStore1 = new LongmanStore(1,"Longman Advanced American Dictionary","The Longman Study Dictionary of American English is guaranteed to help students without confusing them. It makes even the most difficult of words and concepts easy to understand first time.",R.mipmap.laad2_small,PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY);
        LongmanStore longmanStore2 = new LongmanStore(2,"Longman Study Dictionary of American English","Especially developed for pre- and low-intermediate students, this dictionary contains all the vocabulary learners need for school, along with useful Thesaurus, Word Family, Grammar and Usage boxes.",R.mipmap.lsdae_small,PACK_LONGMAN_STUDY_AMERICAN_DICTIONARY);
        LongmanStore longmanStore3 = new LongmanStore(3,"Longman Dictionary of American English","The best-selling American English learners\u2019 dictionary helps intermediate students build their vocabulary, and offers extra help and support for students who are studying other subjects in English.",R.mipmap.ldae4_small,PACK_LONGMAN_DICTIONARY_OF_AMERICAN_ENGLISH);
        LongmanStore longmanStore4 = new LongmanStore(4,"Longman Thesaurus of American English","The new Longman Thesaurus of American English helps build your vocabulary, and offers guidance on finding the words that you need to express yourself correctly and precisely.",R.mipmap.ltae_small,PACK_LONGMAN_THESAURUS_OF_AMERICAN_ENGLISH);
        LongmanStore longmanStore5 = new LongmanStore(5,"Longman Advanced American Dictionary 3rd edition","Longman Advanced American Dictionary 3rd edition \u2013 with new collocation information and vocabulary practice.",R.mipmap.laad_small,PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY_3RD);
        LongmanStore longmanStore6 = new LongmanStore(6,"Longman Dictionary of American English 5th edition","Longman Dictionary of American English 5th edition \u2013 with new collocation information and vocabulary practice.",R.mipmap.ldae5_small,PACK_LONGMAN_ADVANCED_AMERICAN_DICTIONARY_5TH);

        list.add(longmanStore1);
        list.add(longmanStore2);
        list.add(longmanStore3);
        list.add(longmanStore4);
        list.add(longmanStore5);
        list.add(longmanStore6);

        // Built only once, since the list never changes after onCreate.
        longmanStoreAdapter = new LongmanStoreAdapter(LongmanStoreActivity.this,list);
        recyclerList.setItemAnimator(new DefaultItemAnimator());
        recyclerList.setAdapter(longmanStoreAdapter);

    }
    private void InitId(){
        ivClose = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.progressBar);
        recyclerList = findViewById(R.id.recyclerList);
        rlTopBar = findViewById(R.id.rlTopBar);

        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so a single case is enough.
        switch (v.getId()){
            case R.id.ivClose:
                finish();
                break;
        }
    }
    /**
     * The theme color string must be one that Color.parseColor accepts, or it throws
     * IllegalArgumentException. The status bar is only recolored on Lollipop (API 21) and later,
     * while the top bar is always recolored.
     */
    private void SetColorStatusBar(){
        String colorTheme = Session.getColorTheme(LongmanStoreActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(Color.parseColor(colorTheme));
        }
        rlTopBar.setBackgroundColor(Color.parseColor(colorTheme));

    }
}

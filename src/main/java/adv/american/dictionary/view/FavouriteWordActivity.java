/*
 * Shows the favourite words for the current language setting in a RecyclerView, or a "No result"
 * message when there are none, with a right-side menu drawer and a footer ad banner. onCreate
 * binds the views, tints the bars, sets up MenuMoreAppDrawnerFragment with the drawer layout, asks
 * WordInterator for the favourites and then places the banner. Tapping a word opens
 * WordDetailActivity with the whole favourites list and the tapped index. The close icon finishes
 * the activity, the more icon opens the drawer, and Back closes an open drawer before it leaves
 * the screen.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.SearchWordAdapter;
import adv.american.dictionary.menu.MenuMoreAppDrawnerFragment;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.WordInterator;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.utils.BaseSettup;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FavouriteWordActivity extends MyActivity implements View.OnClickListener {
    Toolbar toolbar;
    DrawerLayout drawerLayout = null;
    RelativeLayout rlWrapper,rlContent,rlTopBar;
    ImageView ivClose,ivMore;
    ProgressBar progressBar;
    public RecyclerView recyclerList;
    TextView tvNotification;
    WordInterator wordInterator;
    SearchWordAdapter searchWordAdapter;

    ArrayList<Word> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_word);
        initID();
        SetColorStatusBar();
        wordInterator = new WordInterator(FavouriteWordActivity.this);
        // The drawer fragment must be declared in the layout under fragment_navigation_drawer;
        // otherwise the lookup returns null and setUp throws. drawerLayout is already set here
        // because initID ran first.
        MenuMoreAppDrawnerFragment moreAppDrawnerFragment = (MenuMoreAppDrawnerFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        moreAppDrawnerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        wordInterator.GetListFavourite(Session.getLangSwitch(FavouriteWordActivity.this), new LoadCallBackListenerOut<ArrayList<Word>>() {
            @Override
            public void onSuccess(ArrayList<Word> result) {
                // A non-empty result gets a new layout manager and adapter. An empty result hides
                // the list and shows the No result text instead of attaching an empty adapter.
                if (result.size() > 0) {
                    tvNotification.setVisibility(View.GONE);
                    recyclerList.setVisibility(View.VISIBLE);
                    LinearLayoutManager llm = new LinearLayoutManager(FavouriteWordActivity.this);
                    recyclerList.setLayoutManager(llm);
                    searchWordAdapter = new SearchWordAdapter(FavouriteWordActivity.this, result, new SearchWordAdapter.WordAdapterListener() {
                        @Override
                        public void click_item(Word word, int i) {
                            Intent intent = new Intent(FavouriteWordActivity.this, WordDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole result list is stored under objects and the tapped
                            // position under index, both inside the WORD bundle extra. Each Word
                            // must be Serializable for this list to be written when the intent is
                            // sent.
                            bundle.putSerializable("objects", result);
                            bundle.putInt("index", i);
                            bundle.putString("type","");
                            intent.putExtra("WORD",bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void click_like(Word word, int i) {

                        }

                        @Override
                        public void click_phatam(Word word, int i) {

                        }

                        @Override
                        public void check_filter(int i) {

                        }
                    });
                    recyclerList.setItemAnimator(new DefaultItemAnimator());
                    recyclerList.setAdapter(searchWordAdapter);
                }else {
                    tvNotification.setVisibility(View.VISIBLE);
                    tvNotification.setText("No result");
                    recyclerList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Word> result) {

            }
        });
        // The banner is set up right after the favourites request is sent, whether or not that
        // request has returned.
        BaseSettup baseSettup = new BaseSettup(this);
        baseSettup.SetAdsBannerFooter(getResources().getString(R.string.ads_1),rlWrapper,rlContent);
    }

    /**
     * Needs rlTopBar from initID. Color.parseColor throws IllegalArgumentException for a colour
     * string it cannot parse.
     */
    private void SetColorStatusBar() {
        String color = Session.getColorTheme(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(color));
        }
        rlTopBar.setBackgroundColor(Color.parseColor(color));
    }
    private void initID() {
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        ivClose = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.progressBar);
        recyclerList = findViewById(R.id.recyclerList);
        tvNotification = findViewById(R.id.tvNotification);
        ivMore = findViewById(R.id.ivMore);
        drawerLayout = findViewById(R.id.drawer_layout);
        rlTopBar = findViewById(R.id.rlTopBar);

        ivClose.setOnClickListener(this);
        ivMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.ivClose:
                finish();
                break;
            // ivMore opens the drawer on the right edge, the same gravity that onBackPressed
            // checks.
            case R.id.ivMore:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the right-hand drawer is open, Back only closes it and the activity stays. Otherwise
        // the default Back handling runs.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}

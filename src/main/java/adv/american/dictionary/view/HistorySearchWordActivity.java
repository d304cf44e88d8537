/*
 * Shows the saved word-search history for the current language setting, and opens the word detail
 * screen when an item is tapped. onCreate runs in a set order. initID fills the fields, the theme
 * color is applied to the status bar and the top bar, and the right-hand drawer menu is set up.
 * Then the history is requested through WordInterator, and a footer banner is attached. The result
 * callback either builds the list and its adapter or shows a "No result" message.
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

/**
 * Handles clicks for the close and menu buttons through a single onClick.
 */
public class HistorySearchWordActivity extends MyActivity implements View.OnClickListener{
    ImageView ivClose,ivMore;
    TextView tvNotification;
    public RecyclerView recyclerList;
    ProgressBar progressBar;
    RelativeLayout rlWrapper,rlContent,rlTopBar;
    Toolbar toolbar;
    WordInterator wordInterator;
    SearchWordAdapter searchWordAdapter;
    ArrayList<Word> list = new ArrayList<>();
    DrawerLayout drawerLayout = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_search_word);
        // Must come first, because SetColorStatusBar uses rlTopBar and the drawer setup uses
        // drawerLayout.
        initID();
        SetColorStatusBar();
        wordInterator = new WordInterator(HistorySearchWordActivity.this);

        // The drawer fragment comes from the layout, so it only exists if
        // activity_history_search_word declares fragment_navigation_drawer. It is then bound to
        // the drawer layout found in initID.
        MenuMoreAppDrawnerFragment drawerFragment =  (MenuMoreAppDrawnerFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);

        // The history is picked by Session.getLangSwitch. A no-network result changes nothing on
        // screen.
        wordInterator.GetListHistory(Session.getLangSwitch(this),new LoadCallBackListenerOut<ArrayList<Word>>() {
            @Override
            public void onSuccess(ArrayList<Word> obj) {
                if (obj.size()>0){
                    tvNotification.setVisibility(View.GONE);
                    recyclerList.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HistorySearchWordActivity.this);
                    recyclerList.setLayoutManager(linearLayoutManager);
                    // The adapter is given the callback's list directly, not the unused list
                    // field.
                    searchWordAdapter = new SearchWordAdapter(HistorySearchWordActivity.this, obj, new SearchWordAdapter.WordAdapterListener() {
                        @Override
                        public void click_item(Word word, int index) {
                            Intent intent = new Intent(HistorySearchWordActivity.this,WordDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // Sends the whole history list and the tapped index, so the detail
                            // screen can move between entries. The empty "type" string and the
                            // "WORD" key must match what WordDetailActivity reads.
                            bundle.putSerializable("objects", obj);
                            bundle.putInt("index", index);
                            bundle.putString("type", "");
                            intent.putExtra("WORD", bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void click_like(Word obj, int index) {

                        }

                        @Override
                        public void check_filter(int index) {

                        }

                        @Override
                        public void click_phatam(Word obj, int index) {

                        }
                    });
                    recyclerList.setItemAnimator(new DefaultItemAnimator());
                    recyclerList.setAdapter(searchWordAdapter);

                }else{
                    tvNotification.setVisibility(View.VISIBLE);
                    tvNotification.setText("No result");
                    recyclerList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Word> obj) {

            }
        });
        // The banner is attached using the ads_1 string resource, with rlWrapper and rlContent
        // passed in as its containers.
        BaseSettup baseSetup = new BaseSettup(HistorySearchWordActivity.this);
        baseSetup.SetAdsBannerFooter(getResources().getString(R.string.ads_1),rlWrapper,rlContent);
    }
    /**
     * Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException for
     * anything it cannot parse. So Session must return a valid color string. The status bar can
     * only be recolored on Lollipop (API 21) and later, while the top bar is colored on every
     * version.
     */
    private void SetColorStatusBar(){
        String colorTheme = Session.getColorTheme(HistorySearchWordActivity.this);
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
    private void initID(){
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        ivClose = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.progressBar);
        recyclerList = findViewById(R.id.recyclerList);
        tvNotification = findViewById(R.id.tvNotification);
        ivMore = findViewById(R.id.ivMore);
        drawerLayout = findViewById(R.id.drawer_layout);
        rlTopBar = findViewById(R.id.rlTopBar);


        // Both buttons route to onClick below, which tells them apart by view id.
        ivClose.setOnClickListener(HistorySearchWordActivity.this);
        ivMore.setOnClickListener(HistorySearchWordActivity.this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivMore:
                // Opens the right-side drawer, the same side that onBackPressed checks.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}

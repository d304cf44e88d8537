/*
 * Lists saved pronunciation recordings and lets the user delete them one at a time. onCreate finds
 * the views, applies the theme color, creates the two interactors and removes records with status
 * 0. It then attaches the right-side drawer fragment and asks WordInterator for the record list.
 * The callback either fills the RecyclerView with a RecordAdapter or shows a "No result" message.
 * Back closes the drawer opened from the more icon before it can leave the activity.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.RecordAdapter;
import adv.american.dictionary.menu.MenuMoreAppDrawnerFragment;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.WordDetailInterator;
import adv.american.dictionary.model.WordInterator;
import adv.american.dictionary.model.entity.Record;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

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
import android.widget.Toast;

import java.util.ArrayList;

public class RecordActivity extends MyActivity implements View.OnClickListener{

    ImageView ivClose;
    RelativeLayout rlTopBar;
    WordInterator wordInterator;
    WordDetailInterator wordDetailInterator;
    public RecyclerView recyclerList;
    ProgressBar progressBar;
    RecordAdapter recordAdapter;
    TextView tvNotification;
    Toolbar toolbar;
    ImageView ivMore;
    /**
     * Filled in initID; it must be set before drawerFragment.setUp and before any click or Back
     * press uses it.
     */
    DrawerLayout drawerLayout = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);


        // Runs before SetColorStatusBar, which reads rlTopBar, and before the drawer setup, which
        // needs drawerLayout.
        initID();
        SetColorStatusBar();
        wordInterator = new WordInterator(this);
        wordDetailInterator = new WordDetailInterator(this);

        // Called before the list is requested, so the interactor clears records with status 0
        // ahead of the load.
        wordDetailInterator.DeleteGhiAmByStatus(0);
        // The drawer fragment is declared in the layout and found by id; the cast requires it to
        // be a MenuMoreAppDrawnerFragment.
        MenuMoreAppDrawnerFragment drawerFragment = (MenuMoreAppDrawnerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        wordInterator.GetListRecord(new LoadCallBackListenerOut<ArrayList<Record>>() {
            @Override
            public void onSuccess(final ArrayList<Record> new_records) {


                // An empty list takes the else branch, which hides the RecyclerView and shows the
                // notification text instead.
                if(new_records.size() > 0){

                    tvNotification.setVisibility(View.GONE);
                    recyclerList.setVisibility(View.VISIBLE);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(RecordActivity.this);


                    recyclerList.setLayoutManager(mLayoutManager);

                    recordAdapter = new RecordAdapter(RecordActivity.this,new_records,new RecordAdapter.Listener() {
                        @Override
                        public void click_remove(Record record, int position) {
                            wordDetailInterator.DeleteGhiAmById(record);
                            recordAdapter.remove(record);
                            Toast.makeText(RecordActivity.this,"Remove file record success",Toast.LENGTH_SHORT).show();
                        }
                    });
                    recyclerList.setItemAnimator(new DefaultItemAnimator());
                    recyclerList.setAdapter(recordAdapter);


                }
                else {
                    tvNotification.setVisibility(View.VISIBLE);
                    tvNotification.setText("No result");
                    recyclerList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Record> response) {

            }
        });

    }

    /**
     * parseColor needs a valid color string. setStatusBarColor is called only from API 21, after
     * system bar backgrounds are enabled and translucent status is cleared. The top bar gets the
     * same color on every level.
     */
    private void SetColorStatusBar()
    {
        String color = Session.getColorTheme(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(color));
        }

        rlTopBar.setBackgroundColor(Color.parseColor(color));
    }

    private void  initID(){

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
        if(R.id.ivClose == id){
            RecordActivity.this.finish();
        }
        else if(R.id.ivMore == id){
            // Gravity.RIGHT matches the side that onBackPressed checks and closes.
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open right drawer first; only when the drawer is closed does the default
        // behaviour finish the activity.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}

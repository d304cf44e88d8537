/*
 * Lists the apps that MoreAppInterator returns for the "study" key in a vertical RecyclerView,
 * with a progress bar shown until the list arrives. onCreate binds the views and the close button,
 * tints the bars from the session theme colour, shows the spinner and then sends the request.
 * onSuccess swaps the spinner for the list and attaches a new DictionaryUsAdapter built from the
 * result.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.DictionaryUsAdapter;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.MoreAppInterator;
import adv.american.dictionary.model.entity.MoreApp;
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

public class DictionaryUsActivity extends MyActivity implements View.OnClickListener {

    RelativeLayout rlTopBar;
    RecyclerView recyclerList;
    ImageView ivClose;
    ProgressBar progressBar;
    DictionaryUsAdapter dictionaryUsAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_us);
        InitId();
        SetColorStatusBar();
        progressBar.setVisibility(View.VISIBLE);
        recyclerList.setVisibility(View.GONE);
        // The layout manager is set before the request, so the RecyclerView can lay out items as
        // soon as onSuccess attaches an adapter.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerList.setLayoutManager(llm);
        MoreAppInterator.GetListMoreApp(this, "study", new LoadCallBackListenerOut<ArrayList<MoreApp>>() {
            @Override
            public void onSuccess(ArrayList<MoreApp> result) {
                recyclerList.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                dictionaryUsAdapter = new DictionaryUsAdapter(DictionaryUsActivity.this, result);
                recyclerList.setItemAnimator(new DefaultItemAnimator());
                recyclerList.setAdapter(dictionaryUsAdapter);
            }

            // When there is no network nothing changes here, so the progress bar keeps showing and
            // the list stays hidden.
            @Override
            public void onErrorNoNetwork(ArrayList<MoreApp> result) {

            }
        });
    }

    private void InitId() {
        ivClose = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.progressBar);
        recyclerList = findViewById(R.id.recyclerList);
        rlTopBar = findViewById(R.id.rlTopBar);

        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.ivClose:
                finish();
                break;
        }
    }

    /**
     * Must run after InitId because it tints rlTopBar. The status bar is tinted only on Lollipop
     * and later, and Color.parseColor throws IllegalArgumentException for a colour string it
     * cannot parse.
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
}

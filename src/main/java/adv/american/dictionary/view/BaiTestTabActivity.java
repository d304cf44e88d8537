/*
 * Shows one test category as a titled screen of swipeable tabs, one page for each child category.
 * onCreate binds the views, tints the status bar and top bar from the session theme colour, and
 * reads the category from the launching intent. It then asks BaiTestInterator for the child
 * categories, passes them to SampleFragmentPagerAdapter and links the tab strip to the ViewPager.
 * SetColorTab runs last because it recolours the tab views that setViewPager has just built: the
 * selected tab gets the theme colour and every other tab black.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.SampleFragmentPagerAdapter;
import adv.american.dictionary.model.BaiTestInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.TestCategory;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;

public class BaiTestTabActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPager viewPager;
    PagerSlidingTabStrip tabsStrip;
    SampleFragmentPagerAdapter sampleFragmentPagerAdapter;
    RelativeLayout rlWrapper,rlContent,rlTopBar,rlTong;
    ImageView ivClose;
    TextView tvTitle;
    TestCategory testCategory = null;
    /**
     * Starts as an empty list, so the adapter and the page limit below always get a non-null list.
     */
    ArrayList<TestCategory> list_cate = new ArrayList<>();
    BaiTestInterator baiTestInterator;

    public static BaiTestTabActivity instance;

    public static BaiTestTabActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_test_tab);
        InitId();
        SetColorStatusBar();
        // The launching intent must carry a bundle extra TEST_CATEGORY that holds a serializable
        // CATEGORY. If the bundle is missing this line throws, and if CATEGORY is missing the
        // getName call below throws.
        testCategory = (TestCategory)getIntent().getBundleExtra("TEST_CATEGORY").getSerializable("CATEGORY");
        tvTitle.setText(testCategory.getName());
        baiTestInterator = new BaiTestInterator(BaiTestTabActivity.this);
        // onSuccess replaces the list_cate reference instead of filling the existing list. The
        // adapter built below sees the children only if this callback has already run by the time
        // GetListLevel_ParentId returns.
        baiTestInterator.GetListLevel_ParentId(testCategory, new LoadCallBackListenerOut<ArrayList<TestCategory>>() {
            @Override
            public void onSuccess(ArrayList<TestCategory> result) {
                list_cate = result;
            }

            @Override
            public void onErrorNoNetwork(ArrayList<TestCategory> result) {

            }
        });

        sampleFragmentPagerAdapter = new SampleFragmentPagerAdapter(this,list_cate,getSupportFragmentManager());
        viewPager.setAdapter(sampleFragmentPagerAdapter);
        // Passing the page count keeps every page beyond the current one alive, so swiping between
        // tabs does not destroy and rebuild pages.
        viewPager.setOffscreenPageLimit(list_cate.size());
        tabsStrip.setShouldExpand(false);
        tabsStrip.setViewPager(viewPager);
        SetColorTab();
    }

    private void InitId() {
        viewPager = findViewById(R.id.viewPager);
        tabsStrip = findViewById(R.id.tabs);
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        rlTopBar = findViewById(R.id.rlTopBar);
        ivClose = findViewById(R.id.ivClose);
        tvTitle = findViewById(R.id.tvTitle);

        ivClose.setOnClickListener(this);
    }

    /**
     * The window flags let the activity paint the status bar itself on Lollipop and later, while
     * the top bar is tinted on every version. Color.parseColor throws IllegalArgumentException if
     * the session colour string cannot be parsed.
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

    private void SetColorTab() {
        String color = Session.getColorTheme(this);
        tabsStrip.setIndicatorColor(Color.parseColor(color));
        tabsStrip.setIndicatorHeight(6);
        tabsStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Relies on the strip's first child being the LinearLayout that holds the tab
                // TextViews. Each selection repaints every tab: selecting position 2 of four tabs
                // colours tab 2 with the theme colour and tabs 0, 1 and 3 black.
                LinearLayout tabsContainer = (LinearLayout) tabsStrip.getChildAt(0);
                for (int j = 0; j < tabsContainer.getChildCount(); j++) {
                    TextView tab = (TextView) tabsContainer.getChildAt(j);
                    if (j== position) {
                        tab.setTextColor(Color.parseColor(color));
                    } else {
                        tab.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected does not fire for the page shown first, so tab 0 is coloured here to
        // match the ViewPager's starting position.
        LinearLayout tabsContainer = (LinearLayout) tabsStrip.getChildAt(0);
        for (int j = 0; j < tabsContainer.getChildCount(); j++) {
           TextView tab = (TextView) tabsContainer.getChildAt(j);
            if (j== 0) {
                tab.setTextColor(Color.parseColor(color));
            } else {
                tab.setTextColor(getResources().getColor(R.color.colorBlack));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ivClose == id){
            finish();
        }
    }
}

/*
 * One page of a test browser: a slide-in left menu lists the sub-categories of a test category
 * with their test units, and a web view shows the selected unit's HTML inside a fixed page shell.
 * newInstance packs the page number and category into the arguments, onCreate reads them back, and
 * onCreateView binds views, builds the ad and data helpers, then starts LoadMenu. LoadMenu's
 * nested callbacks fill the menu and load the first unit; later child taps replace the current
 * unit in testUnitFirstLoad, reload the web view, toggle the menu and try a video ad. Whether the
 * menu is open lives only in rlWrapLeft's visibility, which ShowHideMenu and onClick read and
 * change.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.ads.Admob;
import adv.american.dictionary.crimeparent.Recipe;
import adv.american.dictionary.crimeparent.RecipeAdapter;
import adv.american.dictionary.model.AdsInterator;
import adv.american.dictionary.model.BaiTestInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Ads;
import adv.american.dictionary.model.entity.Hits;
import adv.american.dictionary.model.entity.TestCategory;
import adv.american.dictionary.model.entity.TestUnit;
import adv.american.dictionary.utils.AnimationControl;
import adv.american.dictionary.utils.BaseSettup;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;

public class PageFragment extends Fragment implements View.OnClickListener {
    BaseSettup baseSettup;
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String TEST_CATEGORY = "TEST_CATEGORY";
    private int mPage;
    RelativeLayout rlWrapper, rlContent;
    WebSettings wsettings;
    RelativeLayout rlMenuLeft;
    RelativeLayout rlWrapLeft;
    WebView webviewMenu;
    ImageView ivMenuLeft;
    WebView webview;
    View view;
    Admob admob = null;
    Ads ads = null;
    AdsInterator adsInterator = null;
    BaiTestInterator baiTestInterator;
    AnimationControl animationManager = new AnimationControl();
    RecyclerView reListCategory;
    private RecipeAdapter mAdapter;
    private TestCategory testCategory;
    /**
     * Unit currently shown; LoadContent reads its content, so this must be non-null before each
     * call to it.
     */
    TestUnit testUnitFirstLoad = null;
    int h = 0;

    /**
     * Passing values through the arguments bundle rather than a constructor lets Android rebuild
     * the fragment with the same page and category after recreation; the category is stored as
     * Serializable, so TestCategory must implement Serializable.
     */
    public static PageFragment newInstance(int page, TestCategory testCategory) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putSerializable(TEST_CATEGORY, testCategory);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
        testCategory = (TestCategory) getArguments().getSerializable(TEST_CATEGORY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // view must be assigned before InitId, because every lookup there goes through it.
        view = inflater.inflate(R.layout.fragment_page, container, false);
        InitId();
        // admob, adsInterator, ads and baiTestInterator are all created before LoadMenu, since its
        // callbacks and the child-tap path call into them.
        admob = new Admob(getActivity());
        adsInterator = new AdsInterator(getActivity());
        // Ad settings are read once here; ShowVideoAds checks this snapshot rather than fetching
        // fresh values.
        ads = adsInterator.GetAds();
        baiTestInterator = new BaiTestInterator(getActivity());
        LoadMenu();
        baseSettup = new BaseSettup(getActivity());
        baseSettup.SetAdsBannerFooter(getResources().getString(R.string.ads_1), rlWrapper, rlContent);
        return view;
    }


    private void InitId() {
        rlWrapper = view.findViewById(R.id.rlWrapper);
        rlContent = view.findViewById(R.id.rlContent);

        rlMenuLeft = view.findViewById(R.id.rlMenuLeft);
        rlWrapLeft = view.findViewById(R.id.rlWrapLeft);
        webviewMenu = view.findViewById(R.id.webviewMenu);
        ivMenuLeft = view.findViewById(R.id.ivMenuLeft);
        webview = view.findViewById(R.id.webview);
        reListCategory = view.findViewById(R.id.reListCategory);

        rlMenuLeft.setOnClickListener(this);
        rlWrapLeft.setOnClickListener(this);
        rlWrapper.setOnClickListener(this);
        rlContent.setOnClickListener(this);

        // One WebSettings field is reused, first for the menu web view and then reassigned for the
        // content web view. JavaScript and DOM storage are on because the page shell built in
        // LoadContent loads jQuery-based scripts.
        wsettings = webviewMenu.getSettings();
        webviewMenu.getSettings().setUseWideViewPort(true);
        wsettings.setJavaScriptEnabled(true);
        webviewMenu.getSettings().setDomStorageEnabled(true);
        webviewMenu.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        wsettings = webview.getSettings();
        webview.getSettings().setUseWideViewPort(true);
        wsettings.setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    private void ShowVideoAds() {
        // A "post" hit is reported first, and the video ad is tried only inside that call's
        // success callback, so with no network no ad is attempted.
        adsInterator.AddHitsAds("post", new LoadCallBackListenerOut<Hits>() {
            @Override
            public void onSuccess(Hits object) {

                // An open_video value of exactly 1 turns the video ad on; any other value skips
                // it.
                if (ads.getOpen_video() == 1) {
                    admob.VideoAds(getResources().getString(R.string.ads_fullsreen_1), new Admob.Listener() {
                        @Override
                        public void onRewarded() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailedToLoad() {

                        }
                    });
                }
            }

            @Override
            public void onErrorNoNetwork(Hits object) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on rlWrapLeft itself match no branch, so they are absorbed without closing the
        // menu.
        if (R.id.rlMenuLeft == id) {
            ShowHideMenu();
        } else if (R.id.rlWrapper == id) {
            if (rlWrapLeft.getVisibility() == View.VISIBLE) {
                rlWrapLeft.setVisibility(View.GONE);
                animationManager.runAnimations(getActivity(), rlWrapLeft, R.anim.slide_hide_left);
                ivMenuLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arr_next));
            }
        } else if (R.id.rlContent == id) {
            if (rlWrapLeft.getVisibility() == View.VISIBLE) {
                rlWrapLeft.setVisibility(View.GONE);
                animationManager.runAnimations(getActivity(), rlWrapLeft, R.anim.slide_hide_left);
                ivMenuLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arr_next));
            }
        }
    }

    private void LoadContent() {
        String html = "";
        String c = testUnitFirstLoad.getContent();
        html += "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<title></title>\n" +
                "\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\" />\n" +
                "    \n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\" />\n" +
                "   \n" +
                "    <link href=\"study/css/reset.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "    <link href=\"study/css/chosen.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "    <link href=\"study/css/ldo.activity-center.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "    <link href=\"study/css/ldo.activity.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "    <link href=\"study/css/style.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "    <link href=\"html/css/font-awesome.min.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "\n" +
                "<script type=\"text/javascript\">\n" +
                "        _title_short = 'ldoce6';\n" +
                "    </script>\n" +
                "    <script type=\"text/javascript\">\n" +
                "        _title_short = 'ldoce6';\n" +
                "        _popup_title_short = 'ldoce6';\n" +
                "    </script><script src=\"file:///android_asset/study/js/jquery.min.js\"></script>" +
                "    <link href=\"https://fonts.googleapis.com/css?family=Open+Sans:700i\" rel=\"stylesheet\" type='text/css'>\n" +
                "    <script type=\"text/javascript\" src=\"file:///android_asset/study/js/chosen.jquery.js\"></script>\n" +
                "   \t<script language=\"JavaScript\" type=\"text/javascript\" src=\"file:///android_asset/study/js/jquery-ui-1.10.3.custom.min.js\"></script>\n" +
                "    <script type=\"text/javascript\" src=\"file:///android_asset/study/js/jquery.ui.touch-punch.min.js\"></script>\n" +
                "    <script type=\"text/javascript\" src=\"file:///android_asset/study/js/udo.dblclk.js\"></script>\n" +
                "    <script type=\"text/javascript\" src=\"file:///android_asset/study/js/ldo.activity.js\"></script>\n" +
                "</head>\n" +
                "<body>\n" +
                "\t<div  id=\"container\"><div id=\"content-container\">\n" +
                "            <div id=\"content_shadow_left\">\n" +
                "                <div id=\"content_shadow_right\">\n" +
                "                    <div id=\"content\">\n" +
                "                        <div id=\"inner-content\">\n" +
                "                           \n" +
                "                            <div id=\"subview_container\">\n" +
                "\n" +
                "                                <script type=\"text/javascript\">\n" +
                "                                    _menu_id = 'study_centre';\n" +
                "                                </script>\n" +
                "\n" +
                "                                <div id=\"dict_content\">\n" +
                "                              \n" +
                "                                    <div id=\"activityengine_container\">\n" +
                "                                        <div id=\"activity_container\">\n" +
                "                                            <div id=\"activity_area\">" + c + "</div>\n" +
                "                                        </div>\n" +
                "                                    </div>\n" +
                "                                </div>\n" +
                "                            </div>\n" +
                "                        </div>\n" +
                "                    </div>\n" +
                "                </div>\n" +
                "            </div>\n" +
                "        </div></div>\n" +
                "    \n" +
                "    <script type=\"text/javascript\" src=\"file:///android_asset/study/js/init_t.js\"></script>\n" +
                "</body>\n" +
                "</html>";
        // File access lets the asset stylesheets and scripts load through file URLs.
        webview.getSettings().setAllowFileAccess(true);
        webview.loadDataWithBaseURL("file:///android_asset/study", html, "text/html", "utf-8", null);
    }

    private void ShowHideMenu() {

        // Only GONE counts as closed, so VISIBLE or INVISIBLE both take the hide branch. Opening
        // animates both the panel and its handle, closing animates only the panel, and the arrow
        // flips between arr_pre when open and arr_next when closed.
        if (rlWrapLeft.getVisibility() == View.GONE) {
            rlWrapLeft.setVisibility(View.VISIBLE);
            animationManager.runAnimations(getActivity(), rlWrapLeft, R.anim.slide_show_right);
            animationManager.runAnimations(getActivity(), rlMenuLeft, R.anim.slide_show_right);
            ivMenuLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arr_pre));

        } else {
            rlWrapLeft.setVisibility(View.GONE);
            animationManager.runAnimations(getActivity(), rlWrapLeft, R.anim.slide_hide_left);
            ivMenuLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arr_next));
        }
    }

    /**
     * Two-level load: first the child categories of testCategory, then the test list of each
     * child, each turned into a Recipe holding the child's name and its units.
     */
    private void LoadMenu() {
        final ArrayList<Recipe> recipes = new ArrayList<>();
        baiTestInterator.GetListLevel_ParentId(testCategory, new LoadCallBackListenerOut<ArrayList<TestCategory>>() {
            @Override
            public void onSuccess(final ArrayList<TestCategory> object) {
                for (int i = 0; i < object.size(); i++) {
                    // index copies i so each inner callback knows which category it answers for.
                    final int index = i;
                    baiTestInterator.GetListTest(object.get(i), new LoadCallBackListenerOut<ArrayList<TestUnit>>() {
                        @Override
                        public void onSuccess(ArrayList<TestUnit> testUnits) {
                            // Recipes are appended in callback order, which matches category order
                            // only if the callbacks complete in the order they were issued.
                            Recipe recipe = new Recipe(object.get(index).getName(), testUnits);
                            recipes.add(recipe);
                            // Only the first category's callback loads content, showing its first
                            // unit; testUnits.get(0) requires that list to hold at least one unit.
                            if (index == 0) {
                                testUnitFirstLoad = testUnits.get(0);
                                LoadContent();
                            }
                        }

                        @Override
                        public void onErrorNoNetwork(ArrayList<TestUnit> testUnits) {

                        }
                    });
                }
                // The adapter wraps the same recipes list that the per-category callbacks append
                // to.
                mAdapter = new RecipeAdapter(getActivity(), recipes, new RecipeAdapter.RecipeAdapterListener() {
                    @Override
                    public void click_child_item(TestUnit ob, int groupPosition, int childPosition) {
                        // A child tap makes that unit current and reloads the web view;
                        // ShowHideMenu then closes the menu, since it is open while its items are
                        // tapped, and a video ad is tried last.
                        testUnitFirstLoad = ob;
                        LoadContent();
                        ShowHideMenu();
                        ShowVideoAds();
                    }
                });
                mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
                    @UiThread
                    @Override
                    public void onParentExpanded(int position) {
                        recipes.get(position).getName();
                    }

                    @UiThread
                    @Override
                    public void onParentCollapsed(int position) {
                        recipes.get(position).getName();
                    }
                });
                reListCategory.setAdapter(mAdapter);
                reListCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

            @Override
            public void onErrorNoNetwork(ArrayList<TestCategory> listLevel) {

            }
        });

    }
}

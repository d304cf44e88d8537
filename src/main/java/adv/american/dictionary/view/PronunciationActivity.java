/*
 * Displays a bundled pronunciation guide page in a themed web view, with a footer banner below it,
 * and the close icon finishes the activity. onCreate binds views first because SetColorStatusBar
 * and LoadPro use rlTopBar, the web view and the progress bar. Unlike PremiumActivity it extends
 * AppCompatActivity directly and sets no WebViewClient, so links in the page are handled by the
 * WebView's default behaviour.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.TopicInterator;
import adv.american.dictionary.model.WordDetailInterator;
import adv.american.dictionary.utils.BaseSettup;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class PronunciationActivity extends AppCompatActivity implements View.OnClickListener {

    // Init Id
    RelativeLayout rlTopBar, rlContent, rlWrapper;
    ImageView ivClose;
    ProgressBar progressBarTopic;

    WebView webviewTopic;
    WebSettings wsettings;
    TopicInterator topicInterator = null;
    WordDetailInterator wordDetailInterator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation);

        InitId();
        SetColorStatusBar();
        topicInterator = new TopicInterator(this);
        wordDetailInterator = new WordDetailInterator(this);
        LoadPro();
        BaseSettup baseSettup = new BaseSettup(this);
        baseSettup.SetAdsBannerFooter(getResources().getString(R.string.ads_1), rlWrapper, rlContent);
    }

    private void InitId() {
        rlTopBar = findViewById(R.id.rlTopBar);
        ivClose = findViewById(R.id.ivClose);
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        webviewTopic = findViewById(R.id.webviewTopic);
        progressBarTopic = findViewById(R.id.progressBarTopic);
        ivClose.setOnClickListener(this);
    }

    /**
     * The progress bar is shown and the web view hidden, then both are swapped back within this
     * same call; loadUrl returns before the page has loaded, so the swap does not wait for the
     * page.
     */
    private void LoadPro() {

        progressBarTopic.setVisibility(View.VISIBLE);
        webviewTopic.setVisibility(View.GONE);
        wsettings = webviewTopic.getSettings();
        // Session supplies the text zoom as a percentage, 100 being normal size.
        wsettings.setTextZoom(Session.getSizeContent(this));
        webviewTopic.getSettings().setUseWideViewPort(true);
        wsettings.setJavaScriptEnabled(true);
        webviewTopic.getSettings().setDomStorageEnabled(true);
        webviewTopic.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webviewTopic.getSettings().setAllowFileAccess(true);
        webviewTopic.loadUrl("file:///android_asset/html/pronunciation.html");
        webviewTopic.setVisibility(View.VISIBLE);
        progressBarTopic.setVisibility(View.GONE);
    }

    /**
     * Works as in PremiumActivity: the theme string is parsed with Color.parseColor, which throws
     * on an unparseable value; the status bar is tinted only from API 21, and the top bar on every
     * version.
     */
    private void SetColorStatusBar() {
        String colorTheme = Session.getColorTheme(PronunciationActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(colorTheme));
        }
        rlTopBar.setBackgroundColor(Color.parseColor(colorTheme));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ivClose == id) {
            finish();
        }
    }
}

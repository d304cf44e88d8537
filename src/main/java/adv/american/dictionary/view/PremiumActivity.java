/*
 * Shows a premium upsell page from a bundled HTML asset and sends the user to a store listing when
 * the page navigates to a path under "/now/". onCreate binds views before colouring the top bar,
 * since SetColorStatusBar uses rlTopBar, then loads the page and adds the footer banner. The close
 * icon just finishes the activity.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.TopicInterator;
import adv.american.dictionary.model.WordDetailInterator;
import adv.american.dictionary.utils.BaseSettup;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.net.MalformedURLException;
import java.net.URL;

public class PremiumActivity extends MyActivity implements View.OnClickListener {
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
        setContentView(R.layout.activity_premium);
        InitId();
        SetColorStatusBar();
        topicInterator = new TopicInterator(this);
        wordDetailInterator = new WordDetailInterator(this);
        LoadTopic();
        BaseSettup baseSettup = new BaseSettup(this);
        baseSettup.SetAdsBannerFooter(getResources().getString(R.string.ads_1), rlWrapper, rlContent);
    }

    private void InitId() {
        rlTopBar = findViewById(R.id.rlTopBar);
        ivClose = findViewById(R.id.ivClose);
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        webviewTopic = findViewById(R.id.webviewTopic);
        ivClose.setOnClickListener(this);
    }

    /**
     * The theme string from Session goes through Color.parseColor, which accepts e.g. "#3F51B5"
     * and throws IllegalArgumentException on an unparseable value. The status bar is tinted only
     * from API 21 (Lollipop), where the translucent flag must be cleared and the draws-backgrounds
     * flag set for setStatusBarColor to take effect; the top bar is tinted on every version.
     */
    private void SetColorStatusBar() {
        String colorTheme = Session.getColorTheme(PremiumActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(colorTheme));
        }
        rlTopBar.setBackgroundColor(Color.parseColor(colorTheme));
    }

    private void LoadTopic() {
        webviewTopic.setVisibility(View.VISIBLE);
        wsettings = webviewTopic.getSettings();
        // setTextZoom takes a percentage, so a stored 100 means normal size and 150 means one and
        // a half times.
        wsettings.setTextZoom(Session.getSizeContent(this));
        webviewTopic.getSettings().setUseWideViewPort(true);
        wsettings.setJavaScriptEnabled(true);
        webviewTopic.getSettings().setDomStorageEnabled(true);
        webviewTopic.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webviewTopic.loadUrl("file:///android_asset/html/premium.html");
        webviewTopic.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    URL uri = new URL(url);
                    if (uri.getPath().startsWith("/now/")) {
                        Uri bookmarkUri = Uri.parse("https://play.google.com/store/apps/details?id=advanced.american.dictionary_premium");
                        Intent i = new Intent(Intent.ACTION_VIEW, bookmarkUri);
                        startActivity(i);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ivClose == id) {
            finish();
        }
    }
}

/*
 * Shows a help page bundled with the app in a WebView, with a footer ad banner and a close icon
 * that finishes the activity.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.utils.BaseSettup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RulesActivity extends AppCompatActivity {
    RelativeLayout rlContent;
    RelativeLayout rlWrapper;
    WebView webview;
    ImageView ivClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        // The banner is set up before the WebView is found and uses the ads_2 unit, where the quiz
        // menu passes ads_1.
        new BaseSettup(this).SetAdsBannerFooter(this.getResources().getString(R.string.ads_2),rlWrapper,rlContent);
        webview = findViewById(R.id.webview);
        ivClose = findViewById(R.id.ivClose);

        webview.loadUrl("file:///android_asset/help/help.html");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}

/*
 * Shows a screen of data rows, each with a sub-bar tinted in the theme colour. Tapping any row
 * opens PremiumActivity, and only the close icon does something else. onCreate calls InitId first,
 * which binds the views and registers the listeners, and then tints the status bar, the top bar
 * and the sub-bars from the session theme colour. This order is required because the tinting uses
 * views that InitId looks up.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DownloadDataActivity extends MyActivity implements View.OnClickListener {
    RelativeLayout rlTopBar, rlDictionary, rlSubDownload, rlSubDownloadCollocations, rlSubDownloadCulture,
            rlSubDownloadThesaurus, rlCollocations, rlCulture, rlThesaurus,rlDictionaryOxford,rlSubDownloadOxford;
    ImageView ivDownload, ivClose, ivDownloadCollocations, ivDownloadCulture, ivDownloadThesaurus,ivDownloadOxford;
    TextView tvDictionaryN,tvCollocationsN,tvCultureN,tvThesaurusN,tvDictionaryNOxford;
    ProgressBar progress_dictionary;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);

        InitId();
        SetColorStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The top bar and the five sub-bars all get the same theme colour, parsed again for each view.
     * If the colour string cannot be parsed, the first Color.parseColor call throws before any
     * view is tinted.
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
        rlSubDownload.setBackgroundColor(Color.parseColor(color));
        rlSubDownloadOxford.setBackgroundColor(Color.parseColor(color));
        rlSubDownloadCollocations.setBackgroundColor(Color.parseColor(color));
        rlSubDownloadCulture.setBackgroundColor(Color.parseColor(color));
        rlSubDownloadThesaurus.setBackgroundColor(Color.parseColor(color));
    }

    private void InitId() {
        rlTopBar = findViewById(R.id.rlTopBar);
        rlDictionary = findViewById(R.id.rlDictionary);
        rlSubDownload = findViewById(R.id.rlSubDownload);
        ivDownload = findViewById(R.id.ivDownload);
        ivClose = findViewById(R.id.ivClose);
        tvDictionaryN = findViewById(R.id.tvDictionaryN);

        rlSubDownloadCollocations = findViewById(R.id.rlSubDownloadCollocations);
        rlSubDownloadCulture = findViewById(R.id.rlSubDownloadCulture);
        rlSubDownloadThesaurus = findViewById(R.id.rlSubDownloadThesaurus);
        rlCollocations = findViewById(R.id.rlCollocations);
        rlCulture = findViewById(R.id.rlCulture);
        rlThesaurus = findViewById(R.id.rlThesaurus);
        ivDownloadCollocations = findViewById(R.id.ivDownloadCollocations);
        ivDownloadCulture = findViewById(R.id.ivDownloadCulture);
        ivDownloadThesaurus = findViewById(R.id.ivDownloadThesaurus);
        tvCollocationsN = findViewById(R.id.tvCollocationsN);
        tvCultureN = findViewById(R.id.tvCultureN);
        tvThesaurusN = findViewById(R.id.tvThesaurusN);

        rlDictionaryOxford = findViewById(R.id.rlDictionaryOxford);
        rlSubDownloadOxford = findViewById(R.id.rlSubDownloadOxford);
        ivDownloadOxford = findViewById(R.id.ivDownloadOxford);
        tvDictionaryNOxford = findViewById(R.id.tvDictionaryNOxford);

        // Six views share this activity as their click listener: the close icon and the five row
        // containers rlDictionary, rlCollocations, rlCulture, rlThesaurus and rlDictionaryOxford.
        ivClose.setOnClickListener(this);
        rlDictionary.setOnClickListener(this);
        rlCollocations.setOnClickListener(this);
        rlCulture.setOnClickListener(this);
        rlThesaurus.setOnClickListener(this);
        rlDictionaryOxford.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every registered view except ivClose falls through to default, so tapping any of the
        // five rows opens PremiumActivity. A newly registered view would do the same unless it
        // gets its own case.
        switch (id) {
            case R.id.ivClose:
                finish();
                break;
            default:
                startActivity(new Intent(this, PremiumActivity.class));
                break;
        }
    }
}

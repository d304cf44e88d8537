/*
 * Subclasses call InitId first, then ShowContent once the entry arrives and ResultCheckFavourite
 * once its flag is known; a tap on the favourite icon becomes a SetFavourite request that the
 * subclass forwards to its presenter.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screen of one entry (a word, a thesaurus, collocations or culture entry): a header with the
 * entry's word, a close icon and a favourite toggle that shows the stored state.
 */
public abstract class EntryDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView ivClose, ivFavourite;
    TextView tvWord;
    /**
     * Stays false until ResultCheckFavourite runs, so a tap before the check returns asks for 1.
     */
    boolean isFavourite = false;

    /**
     * Stores the entry's favourite flag, 1 or 0, through the screen's presenter.
     */
    abstract void SetFavourite(int isfavourite);

    void InitId(int layout) {
        setContentView(layout);
        ivClose = findViewById(R.id.ivClose);
        ivFavourite = findViewById(R.id.ivFavourite);
        tvWord = findViewById(R.id.tvWord);
        // The top bar takes the theme colour from Session, parsed as a colour string.
        findViewById(R.id.rlTopBar).setBackgroundColor(Color.parseColor(Session.getColorTheme(this)));

        ivClose.setOnClickListener(this);
        ivFavourite.setOnClickListener(this);
    }

    void ShowContent(String word, String html) {
        tvWord.setText(word);
        WebView webview = findViewById(R.id.webview);
        webview.getSettings().setTextZoom(Session.getSizeContent(this));
        // The HTML is loaded as a string with a null base URL, at the same zoom the dictionary
        // tabs apply.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void ResultCheckFavourite(boolean result) {
        isFavourite = result;
        ivFavourite.setImageResource(result ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivFavourite:
                // The request is the opposite of the current state: true sends 0 and false sends
                // 1; isFavourite itself changes only when ResultCheckFavourite is called.
                SetFavourite(isFavourite ? 0 : 1);
                break;
        }
    }
}

package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Culture;
import adv.american.dictionary.presenter.CultureDetailPresenter;
import adv.american.dictionary.utils.Session;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One culture entry: its word, its HTML content and a favourite toggle.
 */
public class CultureDetailActivity extends AppCompatActivity implements CultureDetailView, View.OnClickListener {
    ImageView ivClose, ivFavourite;
    TextView tvWord;
    WebView webview;
    CultureDetailPresenter cultureDetailPresenter;
    Culture culture;
    boolean isFavourite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_detail);
        InitId();
        Bundle bundle = getIntent().getBundleExtra("CULTURE");
        culture = ((ArrayList<Culture>) bundle.getSerializable("objects")).get(bundle.getInt("index"));
        cultureDetailPresenter = new CultureDetailPresenter(this, this);
        cultureDetailPresenter.WordDetail(culture, new LoadCallBackListenerOut<Culture>() {
            @Override
            public void onSuccess(Culture result) {
                cultureDetailPresenter.ResultWordDetail(result);
            }

            @Override
            public void onErrorNoNetwork(Culture result) {

            }
        });
        cultureDetailPresenter.CheckFavourite(culture.getId(), new LoadCallBackListenerOut<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                cultureDetailPresenter.ResultCheckFavourite(result);
            }

            @Override
            public void onErrorNoNetwork(Boolean result) {

            }
        });
    }

    private void InitId() {
        ivClose = findViewById(R.id.ivClose);
        ivFavourite = findViewById(R.id.ivFavourite);
        tvWord = findViewById(R.id.tvWord);
        webview = findViewById(R.id.webview);
        webview.getSettings().setTextZoom(Session.getSizeContent(this));
        findViewById(R.id.rlTopBar).setBackgroundColor(Color.parseColor(Session.getColorTheme(this)));

        ivClose.setOnClickListener(this);
        ivFavourite.setOnClickListener(this);
    }

    @Override
    public void ResultDetail(Culture culture) {
        tvWord.setText(culture.getWord());
        webview.loadDataWithBaseURL(null, culture.getContent(), "text/html", "utf-8", null);
    }

    @Override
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
                cultureDetailPresenter.SetFavourite(culture.getId(), isFavourite ? 0 : 1, new LoadCallBackListenerOut<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        cultureDetailPresenter.ResultCheckFavourite(result);
                    }

                    @Override
                    public void onErrorNoNetwork(Boolean result) {

                    }
                });
                break;
        }
    }
}

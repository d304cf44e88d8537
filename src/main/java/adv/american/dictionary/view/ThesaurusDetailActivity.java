package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.model.entity.ThesaurusWord;
import adv.american.dictionary.presenter.ThesaurusDetailPresenter;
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
 * One thesaurus entry: its synonyms, each word with its content, and a favourite toggle.
 */
public class ThesaurusDetailActivity extends AppCompatActivity implements ThesaurusDetailView, View.OnClickListener {
    ImageView ivClose, ivFavourite;
    TextView tvWord;
    WebView webview;
    ThesaurusDetailPresenter thesaurusDetailPresenter;
    Thesaurus thesaurus;
    boolean isFavourite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_detail);
        InitId();
        Bundle bundle = getIntent().getBundleExtra("THESAURUS");
        thesaurus = ((ArrayList<Thesaurus>) bundle.getSerializable("objects")).get(bundle.getInt("index"));
        tvWord.setText(thesaurus.getWord());
        thesaurusDetailPresenter = new ThesaurusDetailPresenter(this, this);
        thesaurusDetailPresenter.ThesaurusWordDetail(thesaurus, new LoadCallBackListenerOut<ArrayList<ThesaurusWord>>() {
            @Override
            public void onSuccess(ArrayList<ThesaurusWord> result) {
                thesaurusDetailPresenter.ResultThesaurusWordDetail(result);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<ThesaurusWord> result) {

            }
        });
        thesaurusDetailPresenter.CheckFavourite(thesaurus.getId(), new LoadCallBackListenerOut<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                thesaurusDetailPresenter.ResultCheckFavourite(result);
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
    public void ResultThesaurusWordDetail(ArrayList<ThesaurusWord> result) {
        StringBuilder html = new StringBuilder();
        for (ThesaurusWord thesaurusWord : result) {
            html.append("<p><b>").append(thesaurusWord.getWord()).append("</b><br>").append(thesaurusWord.getContent()).append("</p>");
        }
        webview.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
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
                thesaurusDetailPresenter.SetFavourite(thesaurus.getId(), isFavourite ? 0 : 1, new LoadCallBackListenerOut<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        thesaurusDetailPresenter.ResultCheckFavourite(result);
                    }

                    @Override
                    public void onErrorNoNetwork(Boolean result) {

                    }
                });
                break;
        }
    }
}

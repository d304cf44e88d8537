package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.presenter.CollocationsDetailPresenter;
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
 * One collocations entry: its word, its HTML content and a favourite toggle.
 */
public class CollocationsDetailActivity extends AppCompatActivity implements CollocationsDetailView, View.OnClickListener {
    ImageView ivClose, ivFavourite;
    TextView tvWord;
    WebView webview;
    CollocationsDetailPresenter collocationsDetailPresenter;
    Collocations collocations;
    boolean isFavourite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_detail);
        InitId();
        Bundle bundle = getIntent().getBundleExtra("COLLOCATIONS");
        collocations = ((ArrayList<Collocations>) bundle.getSerializable("objects")).get(bundle.getInt("index"));
        collocationsDetailPresenter = new CollocationsDetailPresenter(this, this);
        collocationsDetailPresenter.WordDetail(collocations, new LoadCallBackListenerOut<Collocations>() {
            @Override
            public void onSuccess(Collocations result) {
                collocationsDetailPresenter.ResultWordDetail(result);
            }

            @Override
            public void onErrorNoNetwork(Collocations result) {

            }
        });
        collocationsDetailPresenter.CheckFavourite(collocations.getId(), new LoadCallBackListenerOut<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                collocationsDetailPresenter.ResultCheckFavourite(result);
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
    public void ResultDetail(Collocations collocations) {
        tvWord.setText(collocations.getWord());
        webview.loadDataWithBaseURL(null, collocations.getContent(), "text/html", "utf-8", null);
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
                collocationsDetailPresenter.SetFavourite(collocations.getId(), isFavourite ? 0 : 1, new LoadCallBackListenerOut<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        collocationsDetailPresenter.ResultCheckFavourite(result);
                    }

                    @Override
                    public void onErrorNoNetwork(Boolean result) {

                    }
                });
                break;
        }
    }
}

/*
 * Opens one culture entry from a list and shows it with its favourite state. onCreate takes the
 * entry from the intent, requests its detail, whose result ResultDetail draws into the header and
 * web view, and then requests the favourite flag.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Culture;
import adv.american.dictionary.presenter.CultureDetailPresenter;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * One culture entry: its word, its HTML content and a favourite toggle.
 */
public class CultureDetailActivity extends EntryDetailActivity implements CultureDetailView {
    CultureDetailPresenter cultureDetailPresenter;
    Culture culture;
    /**
     * One listener serves both the first CheckFavourite and every SetFavourite, so a toggle's
     * returned Boolean is handled exactly like the first check.
     */
    LoadCallBackListenerOut<Boolean> favouriteListener = new LoadCallBackListenerOut<Boolean>() {
        @Override
        public void onSuccess(Boolean result) {
            cultureDetailPresenter.ResultCheckFavourite(result);
        }

        @Override
        public void onErrorNoNetwork(Boolean result) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitId(R.layout.activity_entry_detail);
        Bundle bundle = getIntent().getBundleExtra("CULTURE");
        // The key "CULTURE" comes from FragmentCulture; the bundle holds the full list as
        // "objects" and the tapped position as "index".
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
        // Issued after InitId, so the favourite icon exists when the result comes back.
        cultureDetailPresenter.CheckFavourite(culture.getId(), favouriteListener);
    }

    @Override
    public void ResultDetail(Culture culture) {
        ShowContent(culture.getWord(), culture.getContent());
    }

    @Override
    void SetFavourite(int isfavourite) {
        cultureDetailPresenter.SetFavourite(culture.getId(), isfavourite, favouriteListener);
    }
}

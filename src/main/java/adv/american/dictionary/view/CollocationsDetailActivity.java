/*
 * Opens one collocations entry chosen from a list: onCreate picks it out of the intent, asks the
 * presenter for its detail and then for its favourite flag. The detail comes back to ResultDetail,
 * which fills the shared header and web view; the favourite results, from the first check and from
 * each toggle, share one listener.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.presenter.CollocationsDetailPresenter;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * One collocations entry: its word, its HTML content and a favourite toggle.
 */
public class CollocationsDetailActivity extends EntryDetailActivity implements CollocationsDetailView {
    CollocationsDetailPresenter collocationsDetailPresenter;
    Collocations collocations;
    /**
     * Shared by CheckFavourite and SetFavourite, so the Boolean returned after a toggle goes down
     * the same path as the first check.
     */
    LoadCallBackListenerOut<Boolean> favouriteListener = new LoadCallBackListenerOut<Boolean>() {
        @Override
        public void onSuccess(Boolean result) {
            collocationsDetailPresenter.ResultCheckFavourite(result);
        }

        @Override
        public void onErrorNoNetwork(Boolean result) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitId(R.layout.activity_entry_detail);
        Bundle bundle = getIntent().getBundleExtra("COLLOCATIONS");
        // The bundle arrives from EntriesFragment under the key FragmentCollocations gives it: the
        // full list as "objects" and the tapped position as "index", so index 2 picks the third
        // entry.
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
        collocationsDetailPresenter.CheckFavourite(collocations.getId(), favouriteListener);
    }

    @Override
    public void ResultDetail(Collocations collocations) {
        ShowContent(collocations.getWord(), collocations.getContent());
    }

    @Override
    void SetFavourite(int isfavourite) {
        collocationsDetailPresenter.SetFavourite(collocations.getId(), isfavourite, favouriteListener);
    }
}

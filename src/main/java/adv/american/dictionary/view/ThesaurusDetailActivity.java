/*
 * Shows one thesaurus entry taken from the intent. onCreate asks the presenter for the entry's
 * synonyms and its favourite state, and the synonyms come back through ResultThesaurusWordDetail
 * to be rendered by ShowContent. The first favourite check and every toggle from SetFavourite
 * share one listener, so both answers pass through the presenter's ResultCheckFavourite.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.model.entity.ThesaurusWord;
import adv.american.dictionary.presenter.ThesaurusDetailPresenter;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * One thesaurus entry: its synonyms, each word with its content, and a favourite toggle.
 */
public class ThesaurusDetailActivity extends EntryDetailActivity implements ThesaurusDetailView {
    ThesaurusDetailPresenter thesaurusDetailPresenter;
    Thesaurus thesaurus;
    LoadCallBackListenerOut<Boolean> favouriteListener = new LoadCallBackListenerOut<Boolean>() {
        @Override
        public void onSuccess(Boolean result) {
            thesaurusDetailPresenter.ResultCheckFavourite(result);
        }

        @Override
        public void onErrorNoNetwork(Boolean result) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitId(R.layout.activity_entry_detail);
        // The intent must carry a bundle named THESAURUS that holds an ArrayList of Thesaurus
        // under objects and a valid position under index; an index out of range throws
        // IndexOutOfBoundsException.
        Bundle bundle = getIntent().getBundleExtra("THESAURUS");
        thesaurus = ((ArrayList<Thesaurus>) bundle.getSerializable("objects")).get(bundle.getInt("index"));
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
        thesaurusDetailPresenter.CheckFavourite(thesaurus.getId(), favouriteListener);
    }

    /**
     * Builds one paragraph per synonym, with the word in bold, a line break, then its content, so
     * two synonyms give two paragraphs. An empty list leaves only the entry's title.
     */
    @Override
    public void ResultThesaurusWordDetail(ArrayList<ThesaurusWord> result) {
        StringBuilder html = new StringBuilder();
        for (ThesaurusWord thesaurusWord : result) {
            html.append("<p><b>").append(thesaurusWord.getWord()).append("</b><br>").append(thesaurusWord.getContent()).append("</p>");
        }
        ShowContent(thesaurus.getWord(), html.toString());
    }

    @Override
    void SetFavourite(int isfavourite) {
        thesaurusDetailPresenter.SetFavourite(thesaurus.getId(), isfavourite, favouriteListener);
    }
}

/*
 * Links a thesaurus detail view to a ThesaurusDetailInterator built from the given context.
 * ThesaurusWordDetail turns one Thesaurus entry into a list of ThesaurusWord items through the
 * listener. CheckFavourite and SetFavourite forward favourite reads and writes. The Result methods
 * pass answers to the view, and the caller's listener is what invokes them.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.ThesaurusDetailInterator;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.model.entity.ThesaurusWord;
import adv.american.dictionary.view.ThesaurusDetailView;

import android.content.Context;

import java.util.ArrayList;

public class ThesaurusDetailPresenter {
    private ThesaurusDetailInterator thesaurusDetailInterator;
    private ThesaurusDetailView thesaurusDetailView;
    private Context context;

    public ThesaurusDetailPresenter(ThesaurusDetailView thesaurusDetailView, Context context) {
        this.thesaurusDetailView = thesaurusDetailView;
        this.context = context;
        thesaurusDetailInterator = new ThesaurusDetailInterator(context);
    }

    /**
     * The detail comes back as a list rather than a single object, so an entry can yield several
     * ThesaurusWord items.
     */
    public void ThesaurusWordDetail(Thesaurus word, LoadCallBackListenerOut<ArrayList<ThesaurusWord>> loadCallBackListenerOut) {
        thesaurusDetailInterator.ThesaurusWordDetail(word,loadCallBackListenerOut);
    }

    public void ResultThesaurusWordDetail(ArrayList<ThesaurusWord> word){
        thesaurusDetailView.ResultThesaurusWordDetail(word);
    }

    public void CheckFavourite(int id_word, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut){
        thesaurusDetailInterator.CheckFavourite(id_word,loadCallBackListenerOut);
    }

    /**
     * Hands the thesaurus word's favourite flag to the view.
     */
    public void ResultCheckFavourite(Boolean result){
        thesaurusDetailView.ResultCheckFavourite(result);
    }

    /**
     * isfavourite is passed on unchanged, and the Boolean result arrives on the listener.
     */
    public void SetFavourite(int id_word, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        thesaurusDetailInterator.SetFavourite(id_word, isfavourite, loadCallBackListenerOut);
    }
}

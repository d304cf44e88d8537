/*
 * Links the thesaurus list fragment to a ThesaurusInterator built from the given context.
 * SearchWord forwards the query and the caller's listener. ResultSearchWord gives the finished
 * list to the fragment view, and the listener must call it because the presenter does not.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.ThesaurusInterator;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.view.FragmentThesaurusView;

import android.content.Context;

import java.util.ArrayList;

public class ThesaurusPresenter {
    private ThesaurusInterator thesaurusInterator;
    private FragmentThesaurusView fragmentThesaurusView;
    private Context context;

    public ThesaurusPresenter(FragmentThesaurusView fragmentThesaurusView, Context context) {
        this.fragmentThesaurusView = fragmentThesaurusView;
        this.context = context;
        thesaurusInterator = new ThesaurusInterator(context);
    }

    public void SearchWord( String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Thesaurus>> loadCallBackListenerOut) {
        thesaurusInterator.SearchWord(word,mode,searchType,loadCallBackListenerOut);
    }

    public void ResultSearchWord(ArrayList<Thesaurus> result){
        fragmentThesaurusView.ResultSearchWord(result);
    }
}

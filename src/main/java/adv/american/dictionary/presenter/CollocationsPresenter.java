/*
 * Links the collocations list fragment to a CollocationsInterator made from the given context.
 * SearchWord passes the query, mode, search type and the caller's listener on unchanged.
 * ResultSearchWord hands a finished list to the fragment's view, which the listener must call,
 * since the presenter does not do so.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.CollocationsInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.view.FragmentCollocationsView;

import android.content.Context;

import java.util.ArrayList;

public class CollocationsPresenter {
    private CollocationsInterator collocationsInterator;
    private FragmentCollocationsView fragmentCollocationsView;
    private Context context;

    public CollocationsPresenter(FragmentCollocationsView fragmentCollocationsView, Context context) {
        this.fragmentCollocationsView = fragmentCollocationsView;
        this.context = context;
        collocationsInterator = new CollocationsInterator(context);
    }

    /**
     * mode and searchType are passed through as strings without checks.
     */
    public void SearchWord( String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Collocations>> loadCallBackListenerOut) {
        collocationsInterator.SearchWord(word,mode,searchType,loadCallBackListenerOut);
    }

    public void ResultSearchWord(ArrayList<Collocations> result){
        fragmentCollocationsView.ResultSearchWord(result);
    }
}

/*
 * Links the culture list fragment to a CultureInterator built from the given context. SearchWord
 * forwards the query and the caller's listener unchanged. ResultSearchWord passes a finished list
 * to the fragment view, and the listener has to call it because nothing here does.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.CultureInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Culture;
import adv.american.dictionary.view.FragmentCultureView;

import android.content.Context;

import java.util.ArrayList;

public class CulturePresenter {
    private CultureInterator cultureInterator;
    private FragmentCultureView fragmentCultureView;
    private Context context;

    public CulturePresenter(FragmentCultureView fragmentCultureView, Context context) {
        this.fragmentCultureView = fragmentCultureView;
        this.context = context;
        cultureInterator = new CultureInterator(context);
    }

    public void SearchWord( String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Culture>> loadCallBackListenerOut) {
        cultureInterator.SearchWord(word,mode,searchType,loadCallBackListenerOut);
    }

    public void ResultSearchWord(ArrayList<Culture> result){
        fragmentCultureView.ResultSearchWord(result);
    }
}

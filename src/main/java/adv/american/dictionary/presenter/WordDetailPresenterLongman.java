/*
 * Does the same job as the word detail presenter, but for the Longman fragment view. It forwards
 * loads and favourite changes to a WordDetailInterator built from the given context, using the
 * plain WordDetail lookup. The Result methods hand answers to FragmentDetailLongmanView, and the
 * caller's listener must call them.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.WordDetailInterator;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.view.FragmentDetailLongmanView;

import android.content.Context;

public class WordDetailPresenterLongman {
    private WordDetailInterator wordDetailInterator;
    private FragmentDetailLongmanView wordDetailView;
    private Context context;

    public WordDetailPresenterLongman(FragmentDetailLongmanView wordDetailView, Context context) {
        this.wordDetailView = wordDetailView;
        this.context = context;
        wordDetailInterator = new WordDetailInterator(context);
    }

    public void WordDetail(Word word, LoadCallBackListenerOut<Word> loadCallBackListenerOut) {
        wordDetailInterator.WordDetail(word,loadCallBackListenerOut);
    }

    public void ResultWordDetail(Word word){
        wordDetailView.ResultDetail(word);
    }

    public void CheckFavourite(int id_word, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut){
        wordDetailInterator.CheckFavourite(id_word,loadCallBackListenerOut);
    }

    public void ResultCheckFavourite(Boolean result){
        wordDetailView.ResultCheckFavourite(result);
    }

    /**
     * As in the other word presenters, only id_user and isfavourite go to the interator, together
     * with the listener.
     */
    public void SetFavourite(String email, int id_user, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        wordDetailInterator.SetFavourite(id_user, isfavourite, loadCallBackListenerOut);
    }
}

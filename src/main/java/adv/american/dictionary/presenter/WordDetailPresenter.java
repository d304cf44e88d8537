/*
 * Links the word detail screen to a WordDetailInterator built from the given context. WordDetail
 * loads a full Word, and CheckFavourite and SetFavourite read and write its favourite flag. All of
 * these forward the caller's listener. The Result methods push answers to WordDetailView, which
 * the listener is expected to call.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.WordDetailInterator;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.view.WordDetailView;

import android.content.Context;

public class WordDetailPresenter {
    private WordDetailInterator wordDetailInterator;
    private WordDetailView wordDetailView;
    private Context context;

    public WordDetailPresenter(WordDetailView wordDetailView, Context context) {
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
     * Only id_user and isfavourite reach the interator, as its id and flag, along with the
     * listener.
     */
    public void SetFavourite(String email, int id_user, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        wordDetailInterator.SetFavourite(id_user, isfavourite, loadCallBackListenerOut);
    }
}

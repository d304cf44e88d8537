/*
 * Links a collocation detail view to its data source. Request methods pass the caller's listener
 * straight to a CollocationsDetailInterator built from the given context. The Result methods push
 * finished data to the view. The presenter does not join the two itself, so the caller's listener
 * must call ResultWordDetail or ResultCheckFavourite to reach the view.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.CollocationsDetailInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.view.CollocationsDetailView;

import android.content.Context;

public class CollocationsDetailPresenter {
    private CollocationsDetailInterator collocationsDetailInterator;
    private CollocationsDetailView collocationsDetailView;
    private Context context;

    public CollocationsDetailPresenter(CollocationsDetailView collocationsDetailView, Context context) {
        this.collocationsDetailView = collocationsDetailView;
        this.context = context;
        collocationsDetailInterator = new CollocationsDetailInterator(context);
    }

    /**
     * Only forwards the request, and the loaded Collocations arrives through the listener, not as
     * a return value.
     */
    public void WordDetail(Collocations collocations, LoadCallBackListenerOut<Collocations> loadCallBackListenerOut) {
        collocationsDetailInterator.WordDetail(collocations,loadCallBackListenerOut);
    }

    public void ResultWordDetail(Collocations collocations){
        collocationsDetailView.ResultDetail(collocations);
    }

    public void CheckFavourite(int id_word, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut){
        collocationsDetailInterator.CheckFavourite(id_word,loadCallBackListenerOut);
    }

    public void ResultCheckFavourite(Boolean result){
        collocationsDetailView.ResultCheckFavourite(result);
    }

    /**
     * isfavourite is passed on as an int flag unchanged, and success or failure comes back as a
     * Boolean on the listener.
     */
    public void SetFavourite(int id_word, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        collocationsDetailInterator.SetFavourite(id_word, isfavourite, loadCallBackListenerOut);
    }
}

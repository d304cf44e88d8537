/*
 * Links a culture entry detail view to a CultureDetailInterator built from the given context.
 * WordDetail, CheckFavourite and SetFavourite only forward to the interator with the caller's
 * listener. ResultWordDetail and ResultCheckFavourite deliver answers to the view, and the
 * listener is expected to call them.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.CultureDetailInterator;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Culture;
import adv.american.dictionary.view.CultureDetailView;

import android.content.Context;

public class CultureDetailPresenter {
    private CultureDetailInterator cultureDetailInterator;
    private CultureDetailView cultureDetailView;
    private Context context;

    public CultureDetailPresenter(CultureDetailView cultureDetailView, Context context) {
        this.cultureDetailView = cultureDetailView;
        this.context = context;
        cultureDetailInterator = new CultureDetailInterator(context);
    }

    public void WordDetail(Culture culture, LoadCallBackListenerOut<Culture> loadCallBackListenerOut) {
        cultureDetailInterator.WordDetail(culture,loadCallBackListenerOut);
    }

    public void ResultWordDetail(Culture culture){
        cultureDetailView.ResultDetail(culture);
    }

    public void CheckFavourite(int id_word, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut){
        cultureDetailInterator.CheckFavourite(id_word,loadCallBackListenerOut);
    }

    public void ResultCheckFavourite(Boolean result){
        cultureDetailView.ResultCheckFavourite(result);
    }

    /**
     * The result of the write comes back on the listener as a Boolean, and the view is not
     * refreshed here.
     */
    public void SetFavourite(int id_word, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        cultureDetailInterator.SetFavourite(id_word, isfavourite, loadCallBackListenerOut);
    }
}

/*
 * Links the main screen to a MainInterator built from the given context for two jobs, word search
 * and a version check keyed by an email. Each request method forwards the caller's listener. The
 * matching Result method hands the answer to MainView, and the listener must make that call.
 */
package adv.american.dictionary.presenter;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.MainInterator;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.view.MainView;

import android.content.Context;

import java.util.ArrayList;

public class MainPresenter {
    private MainInterator mainInterator;
    private MainView mainView;
    private Context context;

    public MainPresenter(MainView mainView, Context context) {
        this.mainView = mainView;
        this.context = context;
        this.mainInterator = new MainInterator(context);
    }


    /**
     * The version comes back as a String on the listener, and ResultCheckVersion passes it on to
     * MainView.CheckVersion.
     */
    public void CheckVersion(String email,LoadCallBackListenerOut<String> loadCallBackListenerOut) {
        mainInterator.CheckVersion(email,loadCallBackListenerOut);
    }


    public void SearchWord(String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Word>> loadCallBackListenerOut) {
        mainInterator.SearchWord(word,mode,searchType,loadCallBackListenerOut);
    }

    public void ResultSearchWord(ArrayList<Word> result){
        mainView.ResultSearchWord(result);
    }

    public void ResultCheckVersion(String version){
        mainView.CheckVersion(version);
    }
}

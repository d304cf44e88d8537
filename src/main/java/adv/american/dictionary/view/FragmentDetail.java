/*
 * Builds one dictionary tab for a word: newInstance stores the page number and the word as
 * arguments, and onCreateView reads them back, sizes the web view's text and asks that page's
 * presenter for the entry. The presenter's answer arrives in ResultDetail, which either loads the
 * HTML or shows the notice. Each tab creates only the presenter its page needs, so the other field
 * stays null.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.presenter.WordDetailPresenterLongman;
import adv.american.dictionary.presenter.WordDetailPresenterOxford;
import adv.american.dictionary.utils.Session;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One dictionary tab of WordDetailActivity: page 0 shows the word's entry in the first dictionary, page 1 its
 * entry in the second, or "No result" when that dictionary lacks the word.
 */
public class FragmentDetail extends Fragment implements FragmentDetailLongmanView, FragmentDetailOxfordView {

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String WORD = "WORD";

    View view;
    WebView webview;
    TextView tvNotification;
    WordDetailPresenterLongman wordDetailPresenterLongman;
    WordDetailPresenterOxford wordDetailPresenterOxford;

    /**
     * Arguments rather than constructor parameters, because Android rebuilds fragments through the
     * empty constructor and keeps only the arguments Bundle.
     */
    public static FragmentDetail newInstance(int page, Word word) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putSerializable(WORD, word);
        FragmentDetail fragment = new FragmentDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_detail, container, false);
        webview = view.findViewById(R.id.webview);
        tvNotification = view.findViewById(R.id.tvNotification);
        // Zoom comes from Session's content size, in percent, matching the entry screens.
        webview.getSettings().setTextZoom(Session.getSizeContent(getActivity()));
        Word word = (Word) getArguments().getSerializable(WORD);
        // Page 0 uses the first dictionary's presenter; any other number, 1 included, goes to the
        // second.
        if (getArguments().getInt(ARG_PAGE) == 0) {
            wordDetailPresenterLongman = new WordDetailPresenterLongman(this, getActivity());
            wordDetailPresenterLongman.WordDetail(word, new LoadCallBackListenerOut<Word>() {
                @Override
                public void onSuccess(Word result) {
                    wordDetailPresenterLongman.ResultWordDetail(result);
                }

                @Override
                public void onErrorNoNetwork(Word result) {

                }
            });
        } else {
            wordDetailPresenterOxford = new WordDetailPresenterOxford(this, getActivity());
            wordDetailPresenterOxford.WordDetail(word, new LoadCallBackListenerOut<Word>() {
                @Override
                public void onSuccess(Word result) {
                    wordDetailPresenterOxford.ResultWordDetail(result);
                }

                @Override
                public void onErrorNoNetwork(Word result) {

                }
            });
        }
        return view;
    }

    @Override
    public void ResultDetail(Word word) {
        // A null word means the dictionary has no entry; WordDetailOxford, for one, reports a
        // missing headword that way.
        if (word != null) {
            webview.loadDataWithBaseURL(null, word.getContent(), "text/html", "utf-8", null);
        } else {
            // Hiding the web view lets the notice take its place.
            webview.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText("No result");
        }
    }

    @Override
    public void ResultCheckFavourite(boolean result) {
        // The favourite toggle belongs to WordDetailActivity; this tab never asks for it.
    }
}

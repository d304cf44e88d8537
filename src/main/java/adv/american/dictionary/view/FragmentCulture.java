/*
 * Fills EntriesFragment with culture entries: the constructor gives the list title and
 * CultureDetailActivity, and SearchWord routes each query, with Session's search type, through
 * CulturePresenter.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Culture;
import adv.american.dictionary.presenter.CulturePresenter;
import adv.american.dictionary.utils.Session;

import java.util.ArrayList;

/**
 * The culture section of MainTabActivity.
 */
public class FragmentCulture extends EntriesFragment<Culture> implements FragmentCultureView {
    CulturePresenter culturePresenter = null;

    public FragmentCulture() {
        // "CULTURE" must match the extra that CultureDetailActivity reads.
        super("Top culture", CultureDetailActivity.class, "CULTURE");
    }

    @Override
    void SearchWord(String text, String mode) {
        // Built on first use, since getActivity returns null until the fragment is attached and
        // the first call comes from onCreateView.
        if (culturePresenter == null) culturePresenter = new CulturePresenter(this, getActivity());
        culturePresenter.SearchWord(text, mode, Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Culture>>() {
            @Override
            public void onSuccess(ArrayList<Culture> list) {
                culturePresenter.ResultSearchWord(list);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Culture> list) {

            }
        });
    }
}

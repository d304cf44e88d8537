/*
 * Fills EntriesFragment with collocations: the constructor sets the list title, the detail screen
 * and the intent key, and SearchWord sends each query to CollocationsPresenter.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.presenter.CollocationsPresenter;
import adv.american.dictionary.utils.Session;

import java.util.ArrayList;

/**
 * The collocations section of MainTabActivity.
 */
public class FragmentCollocations extends EntriesFragment<Collocations> implements FragmentCollocationsView {
    CollocationsPresenter collocationsPresenter = null;

    public FragmentCollocations() {
        super("Top collocations", CollocationsDetailActivity.class, "COLLOCATIONS");
    }

    @Override
    void SearchWord(String text, String mode) {
        // Created lazily because SearchWord first runs from onCreateView, when getActivity is
        // available; a field initializer would run before the fragment is attached.
        if (collocationsPresenter == null) collocationsPresenter = new CollocationsPresenter(this, getActivity());
        // Session's search type is read afresh on each query.
        collocationsPresenter.SearchWord(text, mode, Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Collocations>>() {
            @Override
            public void onSuccess(ArrayList<Collocations> list) {
                collocationsPresenter.ResultSearchWord(list);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Collocations> list) {

            }
        });
    }
}

/*
 * EntriesFragment.ResultSearchWord fulfils this, since FragmentCollocations inherits it with T
 * bound to Collocations.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Collocations;

import java.util.ArrayList;

/**
 * View side of the collocations search: it receives each result list to display.
 */
public interface FragmentCollocationsView {

    void ResultSearchWord(ArrayList<Collocations> obj);
}

/*
 * FragmentCulture fulfils this through the ResultSearchWord it inherits from EntriesFragment, with
 * T bound to Culture.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Culture;

import java.util.ArrayList;

/**
 * View side of the culture search: it receives each result list to display.
 */
public interface FragmentCultureView {

    void ResultSearchWord(ArrayList<Culture> obj);
}

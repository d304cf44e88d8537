/*
 * Contract for a screen that shows a list of thesaurus search results.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Thesaurus;

import java.util.ArrayList;

public interface FragmentThesaurusView {

    void ResultSearchWord(ArrayList<Thesaurus> obj);
}

/*
 * Callback contract through which the thesaurus presenter returns an entry's synonym list and its
 * favourite state to the detail screen.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.ThesaurusWord;

import java.util.ArrayList;

/**
 * Receives the synonyms of a thesaurus entry and whether the entry is a favourite.
 */
public interface ThesaurusDetailView {
    public void ResultThesaurusWordDetail(ArrayList<ThesaurusWord> result);
    public void ResultCheckFavourite(boolean result);
}

/*
 * Callback contract that delivers a word's second-dictionary entry, which may be null, and its
 * favourite flag to the detail page.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Word;

/**
 * Receives the second dictionary's entry of a word (null when there is none) and whether the word is a favourite.
 */
public interface FragmentDetailOxfordView {
    public void ResultDetail(Word word);
    public void ResultCheckFavourite(boolean result);
}

/*
 * Callback contract through which the presenter hands a word's first-dictionary entry and its
 * favourite state to the page.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Word;

/**
 * Receives the first dictionary's entry of a word and whether the word is a favourite.
 */
public interface FragmentDetailLongmanView {
    public void ResultDetail(Word word);
    public void ResultCheckFavourite(boolean result);
}

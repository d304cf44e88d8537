/*
 * Callback contract the word presenter uses to deliver the word header and the favourite flag.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Word;

/**
 * Receives a word's header and whether the word is a favourite.
 */
public interface WordDetailView {
    public void ResultDetail(Word word);
    public void ResultCheckFavourite(boolean result);
}

/*
 * Lets a collocation detail screen receive the loaded entry and whether it is a favourite.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Collocations;

public interface CollocationsDetailView {
    public void ResultDetail(Collocations collocations);
    public void ResultCheckFavourite(boolean result);
}

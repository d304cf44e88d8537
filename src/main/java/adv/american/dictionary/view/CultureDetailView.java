/*
 * Lets a culture detail screen receive the loaded entry and whether it is a favourite.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Culture;

public interface CultureDetailView {
    public void ResultDetail(Culture culture);
    public void ResultCheckFavourite(boolean result);
}

/*
 * Holds a single open_video number, fixed at construction; Serializable, so it can go into a
 * Bundle.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class Ads implements Serializable {
    private int open_video;

    public Ads(int open_video) {
        this.open_video = open_video;
    }

    public int getOpen_video() {
        return open_video;
    }
}

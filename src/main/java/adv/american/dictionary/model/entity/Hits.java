/*
 * Pairs a type label with a count, both fixed at construction; count alone has a getter.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class Hits implements Serializable {
    private String type;
    private int count;

    public Hits(String type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

/*
 * Holds a category's id, name, slug and parent id, fixed at construction; id and name are the only
 * values with getters.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class TestCategory implements Serializable {
    private int id;
    private String name;
    private String slug;
    private int parentId;

    public TestCategory(int id, String name, String slug, int parentId) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

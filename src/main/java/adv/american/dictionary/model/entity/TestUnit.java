/*
 * Holds a unit's id, name and content, all set once in the constructor and readable through
 * getters; Serializable for Bundles.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class TestUnit implements Serializable {
    private int id;
    private String name;
    private String content;

    public TestUnit(int id, String name, String content) {
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}

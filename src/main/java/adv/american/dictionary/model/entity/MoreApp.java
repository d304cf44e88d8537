/*
 * Holds an app's name, description and package string, each set once in the constructor with no
 * setters, so an instance never changes; Serializable for Bundles.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class MoreApp implements Serializable {
    private String name;
    private String description;
    private String pack;

    public MoreApp(String name, String description, String pack) {
        this.name = name;
        this.description = description;
        this.pack = pack;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPack() {
        return pack;
    }
}

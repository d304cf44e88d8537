/*
 * Wraps a test category name and its TestUnit list as the expandable list library's Parent.
 * RecipeAdapter can then show the units as child rows under the name.
 */
package adv.american.dictionary.crimeparent;

import adv.american.dictionary.model.entity.TestUnit;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

/**
 * One group of the test menu: a category name and its units, collapsed at first.
 */
public class Recipe implements Parent<TestUnit> {
    private String name;
    private List<TestUnit> list;

    public Recipe(String name, List<TestUnit> list) {
        this.name = name;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    @Override
    public List<TestUnit> getChildList() {
        // The list is returned as given, so its order and content are those of the child rows.
        return list;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

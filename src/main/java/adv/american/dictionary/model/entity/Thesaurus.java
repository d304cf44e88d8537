/*
 * An entry's id and headword; its id is what ThesaurusDetailInterator matches against
 * id_thesaurus, and Collocations and Culture extend it.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class Thesaurus implements Serializable {
    private int id;
    private String word;

    public Thesaurus(int id, String word) {
        this.id = id;
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}

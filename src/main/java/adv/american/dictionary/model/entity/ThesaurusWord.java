/*
 * One thesaurus_word row, taking id, word and content in the column order ThesaurusDetailInterator
 * selects them; all three are fixed at construction.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class ThesaurusWord implements Serializable {
    private int id;
    private String word;
    private String content;

    public ThesaurusWord(int id, String word, String content) {
        this.id = id;
        this.word = word;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getContent() {
        return content;
    }
}

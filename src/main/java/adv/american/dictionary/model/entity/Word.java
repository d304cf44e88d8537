/*
 * One dictionary entry: id, headword, type, pronunciation and HTML content, fixed once built.
 * Serializable, so FragmentDetail can put it in fragment arguments.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class Word implements Serializable {
    private int id;
    private String word;
    private String type;
    private String pronunciation;
    private String content;

    /** A word that carries only a type: one search tab. */
    public Word(String type) {
        this.type = type;
    }

    /**
     * Arguments follow the SELECT order the interators use; a row read with NULL for pronunciation
     * leaves that field null.
     */
    public Word(int id, String word, String type, String pronunciation, String content) {
        this.id = id;
        this.word = word;
        this.type = type;
        this.pronunciation = pronunciation;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getType() {
        return type;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getContent() {
        return content;
    }
}

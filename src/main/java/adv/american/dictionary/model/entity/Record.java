/*
 * One row of the record table: id is the key DeleteGhiAmById removes by, and path names the audio
 * file deleted along with it.
 */
package adv.american.dictionary.model.entity;

import java.io.Serializable;

public class Record implements Serializable {
    private int id;
    private String word;
    private String path;

    public Record(int id, String word, String path) {
        this.id = id;
        this.word = word;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getPath() {
        return path;
    }
}

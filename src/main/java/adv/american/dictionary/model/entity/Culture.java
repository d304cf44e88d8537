/*
 * Adds HTML content to Thesaurus's id and word for CultureDetailActivity to show; it inherits
 * Serializable, which EntriesFragment needs.
 */
package adv.american.dictionary.model.entity;

/** A headword entry, like a thesaurus entry, that carries its own content. */
public class Culture extends Thesaurus {
    private String content;

    public Culture(int id, String word, String content) {
        super(id, word);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

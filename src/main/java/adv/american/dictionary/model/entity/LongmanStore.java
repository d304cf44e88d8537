/*
 * Adds an int id and an int image to MoreApp's name, description and package; of the two, only
 * image can be read back.
 */
package adv.american.dictionary.model.entity;

/** An app of the store list: an app with its id and its image. */
public class LongmanStore extends MoreApp {
    private int id;
    private int image;

    public LongmanStore(int id, String name, String description, int image, String pack) {
        super(name, description, pack);
        this.id = id;
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}

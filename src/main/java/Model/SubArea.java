package Model;

/**
 * One area of a city in AddPropertyActivity's area spinner, with the id that is sent for it.
 */
public class SubArea {
    private String name;
    private int id;

    public SubArea(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

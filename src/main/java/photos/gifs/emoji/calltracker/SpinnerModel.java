package photos.gifs.emoji.calltracker;

/**
 * One row of the country spinner: a dialing code and a country name.
 */
public class SpinnerModel {

    private String code;
    private String name;

    public SpinnerModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

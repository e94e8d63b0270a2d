package playrequest;

/** A request to play content known by its type and id, from index, for the given source. */
public final class PlayParams {
    public final String type;
    public final String id;
    public final int index;
    public final String source;

    public PlayParams(String type, String id, int index, String source) {
        this.type = type;
        this.id = id;
        this.index = index;
        this.source = source;
    }
}

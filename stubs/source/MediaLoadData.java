// Stands in for Media3's MediaLoadData (not served) under the name that the app gave it: what a load
// of media brought (its data type and the track's format, if known).
package source;

public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}

// Stands in for Media3's TrackGroup (not served) under the name that the app gave it: a group of
// `length` tracks of one kind that a renderer may play.
package media;

public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}

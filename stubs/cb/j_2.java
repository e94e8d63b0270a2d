// Stands in for the Firebase data transport's uploader (not served) under the name that a shrinker gave
// it: c is the event store that it reads.
package cb;

public class j_2 {
    public final db.d_2 c;

    public j_2(db.d_2 store) {
        c = store;
    }
}

// Stands in for the Firebase data transport's TransportContext (not served) under the name that a shrinker
// gave it: the back end that events go to.
package wa;

public class s_2 {
    public final String backendName;

    public s_2(String backendName) {
        this.backendName = backendName;
    }
}

// Stand-in for a library's request handler (Media3 is not served) under the name that the app gave
// it: dispatch takes a key and its value, as a Pair carries them.
package session;

public interface RequestHandler {
    void dispatch(Object key, Object value);

    final class Pair {
        public final Object key;
        public final Object value;

        public Pair(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}

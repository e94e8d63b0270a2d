// Stand-in for Media3's DRM session manager (Media3 is not served; no DRM is done here) under the name
// that the app gave it: while active it keeps the references that it hands out; acquire gives no
// session, as for content without DRM.
package session;

import android.os.Looper;

import format.TrackFormat;

import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public int activeCount;
    public Looper looper;
    public final Set<Reference> references = new HashSet<>();

    public Object acquire(Looper looper, Object target, TrackFormat format, boolean placeholder) {
        return null;
    }

    public static final class Reference {
        public final SessionManager this$0;
        public final Object target;
        public boolean released;
        public Object session;

        public Reference(SessionManager manager, Object target) {
            this$0 = manager;
            this.target = target;
        }
    }
}

/*
 * Wraps an optional SessionId around a platform LogSessionId. The no-argument constructor passes
 * f0_2.a_5 < 31 to j4.a_2.e and leaves sessionId null, while the other two constructors store a
 * given id, the LogSessionId one first wrapping it in a new SessionId.
 */
package app.backend;

import android.media.metrics.LogSessionId;

import j4.f0_2;

public final class LogSessionHolder {
    public final SessionId sessionId;

    static {
        // Below 31, class loading builds an instance with a null sessionId and discards it.
        if (f0_2.a_5 < 31) {
            new LogSessionHolder();
        } else {
            // Reading the field runs SessionId's static initializer
            int defaultValue = SessionId.DEFAULT;
        }
    }

    public LogSessionHolder() {
        j4.a_2.e(f0_2.a_5 < 31);
        this.sessionId = null;
    }

    public LogSessionHolder(LogSessionId logSessionId) {
        this(new SessionId(logSessionId));
    }

    public LogSessionHolder(SessionId sessionId) {
        this.sessionId = sessionId;
    }

    public static final class SessionId {
        public static final int DEFAULT;
        public final LogSessionId logSessionId;

        static {
            DEFAULT = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionId(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}

/*
 * Discards every constructor argument. b only calls getClass on its listener, so all it can do is
 * throw NullPointerException for null.
 */
package app.backend;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class NoOpCallback implements j4.n_2.a_2 {

    public NoOpCallback(int code, AnalyticsListener.EventTime eventInfo, boolean flag) {
    }

    @Override
    public final void b(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}

/*
 * A listener event whose constructor keeps neither argument and whose accept only checks the
 * listener's type and that it is not null.
 */
package app.backend;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class NoOpAction implements util.ListenerSet.Event {
    public NoOpAction(
            AnalyticsListener.EventTime queueRepository,
            boolean isCached) {}

    @Override
    public final void accept(Object reducer) {
        ((AnalyticsListener) reducer).getClass();
    }
}

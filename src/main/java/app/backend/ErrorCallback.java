/*
 * Holds an event time and an exception, and when b receives an AnalyticsListener it reports them
 * through onError if kind is 0 and through onInternalError for every other kind.
 */
package app.backend;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ErrorCallback implements j4.n_2.a_2 {
    public final int kind;
    public final AnalyticsListener.EventTime eventInfo;
    public final Exception error;

    /**
     * kind comes last here, and only 0 selects onError, so any other value, negative ones
     * included, goes to onInternalError.
     */
    public ErrorCallback(AnalyticsListener.EventTime eventInfo, Exception error, int kind) {
        this.kind = kind;
        this.eventInfo = eventInfo;
        this.error = error;
    }

    @Override
    public final void b(Object obj) {
        int kind = this.kind;
        Exception error = this.error;
        AnalyticsListener.EventTime eventInfo = this.eventInfo;
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).onError(eventInfo, error);
                return;
            default:
                ((AnalyticsListener) obj).onInternalError(eventInfo, error);
                return;
        }
    }
}

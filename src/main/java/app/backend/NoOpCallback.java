package app.backend;

public final class NoOpCallback implements j4.n_2.a_2 {

    /**
     * All three arguments are discarded.
     */
    public NoOpCallback(int code, AnalyticsListener.EventInfo eventInfo, boolean flag) {
    }

    /**
     * Only the cast has an effect.
     */
    @Override
    public final void b(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}

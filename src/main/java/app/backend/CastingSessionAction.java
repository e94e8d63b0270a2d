/*
 * Carries a session and a casting flag so one object can serve as a listener event and as an
 * RxJava Action. As an Action, it records the flag under IS_CASTING in the startup tracker's
 * session state.
 */
package app.backend;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import session.StateKey;
import session.StateUpdate;

public final class CastingSessionAction implements util.ListenerSet.Event, io.reactivex.rxjava3.functions.Action {
   public final Object session;
   public final boolean casting;

   public CastingSessionAction(Object session, boolean casting) {
   this.session = session;
   this.casting = casting;
}

   @Override
   public final void accept(Object listenerObject) {
      AnalyticsListener listener = (AnalyticsListener) listenerObject;
      // No listener method is called. A non-AnalyticsListener argument fails the cast, and a null
      // one fails getClass with NullPointerException.
      listener.getClass();
   }

   @Override
   public final void run() {
      // session must be a MainStartup here, or run throws ClassCastException.
      app.startup.MainStartup tracker = (app.startup.MainStartup) this.session;
      boolean isCasting = this.casting;
      tracker.getSession().update(new StateUpdate(StateKey.IS_CASTING, isCasting));
   }
}

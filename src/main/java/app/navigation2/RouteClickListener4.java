/*
 * Reacts to a click by asking the captured MediaRouteRepository to select the captured
 * MediaSessionState through the captured MediaSessionManager. The clicked view is never read.
 * Preconditions.checkNotNull runs on all three references at click time rather than in the
 * constructor, so a null is only found on click.
 */
package app.navigation2;

import android.view.View;

import media.MediaSessionManager;
import media.MediaSessionManager.MediaSessionState;

import checks.Preconditions;

public final class RouteClickListener4 implements View.OnClickListener {
    public final MediaRouteRepository navigator;
    public final MediaSessionState route;
    public final MediaSessionManager router;

    public RouteClickListener4(MediaRouteRepository mediaRouteRepository, MediaSessionState mediaSessionState, MediaSessionManager mediaSessionManager) {
        this.navigator = mediaRouteRepository;
        this.route = mediaSessionState;
        this.router = mediaSessionManager;
    }

    @Override
    public final void onClick(View view) {
        MediaRouteRepository navigator = this.navigator;
        Preconditions.checkNotNull("this$0", navigator);
        MediaSessionState route = this.route;
        Preconditions.checkNotNull("$route", route);
        MediaSessionManager router = this.router;
        Preconditions.checkNotNull("$router", router);
        navigator.selectRoute(route, router);
    }
}

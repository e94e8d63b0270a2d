/*
 * Forwards a click to MediaRouteRepository.selectRoute, passing the MediaSessionState and
 * MediaSessionManager stored by the constructor. The view argument is unused. The three references
 * are checked with Preconditions.checkNotNull on every click rather than when the listener is
 * built, so a null only shows up on the first click.
 */
package app.navigation2;

import android.view.View;

import media.MediaSessionManager;
import media.MediaSessionManager.MediaSessionState;

import checks.Preconditions;

public final class RouteClickListener2 implements View.OnClickListener {
    public final MediaRouteRepository navigator;
    public final MediaSessionState route;
    public final MediaSessionManager router;

    public RouteClickListener2(MediaRouteRepository mediaRouteRepository, MediaSessionState mediaSessionState, MediaSessionManager mediaSessionManager) {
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

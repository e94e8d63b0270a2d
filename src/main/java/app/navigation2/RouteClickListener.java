/*
 * On click, passes the route state and session manager captured at construction to
 * MediaRouteRepository.selectRoute, ignoring the clicked view. Each reference goes through
 * Preconditions.checkNotNull inside onClick, not in the constructor, so a null reference is only
 * met when the view is actually clicked.
 */
package app.navigation2;

import android.view.View;

import media.MediaSessionManager;
import media.MediaSessionManager.MediaSessionState;

import checks.Preconditions;

public final class RouteClickListener implements View.OnClickListener {
    public final MediaRouteRepository navigator;
    public final MediaSessionState route;
    public final MediaSessionManager router;

    public RouteClickListener(MediaRouteRepository mediaRouteRepository, MediaSessionState mediaSessionState, MediaSessionManager mediaSessionManager) {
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

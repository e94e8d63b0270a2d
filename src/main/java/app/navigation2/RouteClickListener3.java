/*
 * Handles a click by calling selectRoute on the stored MediaRouteRepository with the stored route
 * state and session manager, in that order. Which view was clicked plays no part. The null checks
 * through Preconditions.checkNotNull run on each click, not at construction, so bad arguments
 * surface only when clicked.
 */
package app.navigation2;

import android.view.View;

import media.MediaSessionManager;
import media.MediaSessionManager.MediaSessionState;

import checks.Preconditions;

public final class RouteClickListener3 implements View.OnClickListener {
    public final MediaRouteRepository navigator;
    public final MediaSessionState route;
    public final MediaSessionManager router;

    public RouteClickListener3(MediaRouteRepository mediaRouteRepository, MediaSessionState mediaSessionState, MediaSessionManager mediaSessionManager) {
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

package app.playingsession

/**
 * What the maxi player's own session stream carries: the context menu option clicked on one of its
 * pages (ContextMenuHandler publishes it, BreadCrumbNavigator reads it).
 */
typealias SessionModel = app.calveza.ContextOptionClickedEvent

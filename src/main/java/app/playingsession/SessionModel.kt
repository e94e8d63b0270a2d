package app.playingsession

/** The maxi player's name for the playing [app.session.model.Session]. */
typealias SessionModel = app.session.model.Session

/*
 * Declares a supplier type whose build() yields an Observable of SessionModel values.
 */
package app.talverel

import app.core.function.ObservableSupplier
import app.playingsession.SessionModel

interface PlayingTrackSupplier : ObservableSupplier<SessionModel>

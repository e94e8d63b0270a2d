/*
 * An ObservableSupplier of Session with no added members; PlaybackSessionObservable implements it.
 */
package radio.tracks.usecase

import app.core.function.ObservableSupplier
import app.session.model.Session

interface ObservableUseCase: ObservableSupplier<Session>

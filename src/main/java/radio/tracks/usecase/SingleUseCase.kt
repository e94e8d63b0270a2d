/*
 * A SingleSupplier of Session with no added members; PlaybackSessionSingle implements it.
 */
package radio.tracks.usecase

import app.core.function.SingleSupplier
import app.session.model.Session

interface SingleUseCase: SingleSupplier<Session>

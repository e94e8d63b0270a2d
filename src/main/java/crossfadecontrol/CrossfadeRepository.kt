package crossfadecontrol

import app.crossfade.settings.CrossfadeItem
import app.crossfade.settings.CrossfadeOptionsRequest
import io.reactivex.rxjava3.core.Observable

/**
 * The rows of the crossfade dialog, again whenever the crossfade setting changes.
 */
interface CrossfadeRepository {
    fun observeOptions(request: CrossfadeOptionsRequest): Observable<List<CrossfadeItem>>
}

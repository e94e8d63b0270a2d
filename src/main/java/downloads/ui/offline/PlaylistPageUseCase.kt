/*
 * Maps a playlist page request to page results; PlaylistPageLoader returns them as an Observable.
 */
package downloads.ui.offline

import app.core.function.MaybeMapper
import lanritec.LanriTecPageRequest
import lanritec.LanriTecPageResult

interface PlaylistPageUseCase : MaybeMapper<LanriTecPageRequest, LanriTecPageResult>

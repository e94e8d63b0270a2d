/*
 * Supplies the optional RenvaNor by handing out the repository's latestReport Single as it is,
 * with no mapping of its own.
 */
package reporting.playback

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import app.valrizo.RenvaNorRepository

class RenvaNorProviderImpl(private val source: RenvaNorRepository) :
    RenvaNorProvider {
    override fun build(): Single<Optional<RenvaNor>> =
        source.latestReport
}

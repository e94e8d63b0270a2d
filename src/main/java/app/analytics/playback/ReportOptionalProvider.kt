/*
 * Gives the repository's current report as an Optional, which is empty while the repository holds
 * null.
 */
package app.analytics.playback

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import renvanor.RenvaNorRepository
import java.util.Optional

class ReportOptionalProvider(private val repository: RenvaNorRepository) : OptionalReportSupplier {
    override fun get(): Optional<AnalyticsRenvaNor> = Optional.ofNullable(repository.report)
}

package app.analytics.playback

import app.core.function.Supplier
import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import java.util.Optional

/** Supplies the playing track's analytics report, empty when none is kept. */
interface OptionalReportSupplier : Supplier<Optional<AnalyticsRenvaNor>>

package reports

import app.core.function.ObservableSupplier
import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import java.util.Optional

/**
 * Keeps the playing track's analytics report up to date, empty while no track is current; the
 * reports initializer runs it from the start.
 */
interface PlaybackReportUseCase : ObservableSupplier<Optional<AnalyticsRenvaNor>>

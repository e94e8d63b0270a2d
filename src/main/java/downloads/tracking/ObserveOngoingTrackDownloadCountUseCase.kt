package downloads.tracking

import app.core.function.ObservableSupplier

/** How many track downloads are still under way, as it changes. */
interface ObserveOngoingTrackDownloadCountUseCase : ObservableSupplier<Int>

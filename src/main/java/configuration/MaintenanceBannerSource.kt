/*
 * Declares the stream of nullable maintenance banner values that MaintenanceBannerProvider
 * implements.
 */
package configuration

import app.core.function.ObservableSupplier
import app.model2.MaintenanceBannerValues

interface MaintenanceBannerSource : ObservableSupplier<MaintenanceBannerValues?>

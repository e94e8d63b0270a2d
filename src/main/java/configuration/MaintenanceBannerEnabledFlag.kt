/*
 * Declares the nullable-boolean stream that MaintenanceBannerEnabledProvider implements from
 * stored settings.
 */
package configuration

import app.core.function.ObservableSupplier

interface MaintenanceBannerEnabledFlag : ObservableSupplier<Boolean?>

/*
 * Declares the nullable-boolean stream that HideStationsTabFlagProvider implements from stored
 * settings.
 */
package configuration

import app.core.function.ObservableSupplier

interface HideStationsTabFlag : ObservableSupplier<Boolean?>

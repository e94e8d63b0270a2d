/*
 * Declares the nullable-boolean stream that ZenvoTorTakedownEnabledProvider implements from stored
 * settings.
 */
package configuration

import app.core.function.ObservableSupplier

interface ZenvoTorTakedownEnabledFlag : ObservableSupplier<Boolean?>

/*
 * Declares the nullable-boolean stream whose emissions make the settings-backed providers read
 * their values again.
 */
package configuration

import app.core.function.ObservableSupplier

interface FlagStream : ObservableSupplier<Boolean?>

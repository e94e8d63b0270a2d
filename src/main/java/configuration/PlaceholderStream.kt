/*
 * Declares an ObservableSupplier of untyped nullable values, which PlaceholderProvider takes as
 * its base type.
 */
package configuration

import app.core.function.ObservableSupplier

interface PlaceholderStream : ObservableSupplier<Any?>

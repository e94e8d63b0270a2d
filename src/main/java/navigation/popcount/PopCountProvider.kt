/*
 * Supplies pop counts as an Observable; PopBackStackFragmentDelegate subscribes to it through
 * build.
 */
package navigation.popcount

import app.core.function.ObservableSupplier

interface PopCountProvider : ObservableSupplier<Int>

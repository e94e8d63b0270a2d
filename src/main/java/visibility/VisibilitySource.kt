/*
 * Supplies an Observable of Visibility; VisibilitySourceImpl builds it from a VisibilityRelay.
 */
package visibility

import app.core.function.ObservableSupplier

interface VisibilitySource : ObservableSupplier<Visibility>

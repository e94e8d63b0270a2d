/*
 * Supplier of an observable stream of SearchAction values, implemented by ResultSupplierImpl.
 */
package app.flow2

import app.core.function.ObservableSupplier
import search.state.SearchAction

interface ResultSupplier : ObservableSupplier<SearchAction>

/*
 * Supplier of an observable stream of SearchState values, implemented by ResultBuilderImpl.
 */
package app.flow2

import app.core.function.ObservableSupplier
import search.state.SearchState

interface ResultBuilder : ObservableSupplier<SearchState>

/*
 * Specializes SingleSupplier to produce an Int; ContentCountSupplier implements it via
 * getItemCount.
 */
package app.usecase

import app.core.function.SingleSupplier

interface SearchHistoryBuilder : SingleSupplier<Int>

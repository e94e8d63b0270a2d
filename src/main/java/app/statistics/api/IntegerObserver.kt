/*
 * Gives a SingleSupplier of Int a statistics API name and adds no members.
 */
package app.statistics.api

import app.core.function.SingleSupplier

interface IntegerObserver: SingleSupplier<Int>

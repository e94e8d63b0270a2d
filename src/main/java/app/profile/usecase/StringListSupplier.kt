/*
 * Names a SingleSupplier of string lists, which StringListFetcher implements.
 */
package app.profile.usecase

import app.core.function.SingleSupplier

interface StringListSupplier : SingleSupplier<List<String>>

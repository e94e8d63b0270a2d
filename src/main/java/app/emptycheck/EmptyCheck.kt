/*
 * SingleSupplier of Boolean named as an empty check, adding no members.
 */
package app.emptycheck

import app.core.function.SingleSupplier

interface EmptyCheck : SingleSupplier<Boolean>

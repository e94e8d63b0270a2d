/*
 * Names a supplier of a nullable String, implemented by SelectedPageGetter.
 */
package app.sync3

import app.core.function.Supplier

interface StringGetter: Supplier<String?>

/*
 * Supplier of the app's version name, which may be null.
 */
package app.version2

import app.core.function.Supplier

interface VersionNameSource : Supplier<String?>

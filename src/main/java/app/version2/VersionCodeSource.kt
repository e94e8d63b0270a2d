/*
 * Supplier of the app's version code as a nullable Long.
 */
package app.version2

import app.core.function.Supplier

interface VersionCodeSource : Supplier<Long?>

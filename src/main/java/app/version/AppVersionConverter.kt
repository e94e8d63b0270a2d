/*
 * Names the mapping from an optional version string to an optional AppVersion.
 */
package app.version

import app.core.function.Mapper

interface AppVersionConverter : Mapper<String?, AppVersion?>

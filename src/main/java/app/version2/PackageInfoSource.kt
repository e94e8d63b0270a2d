/*
 * Supplier of the app's PackageInfo, which callers must treat as possibly null.
 */
package app.version2

import android.content.pm.PackageInfo
import app.core.function.Supplier

interface PackageInfoSource : Supplier<PackageInfo?>

/*
 * Parses text such as "1.2.3 beta" into an AppVersion by taking the part before the first space
 * and splitting it on dots. Any failure is logged and yields null.
 */
package app.version

import logging.ErrorLogger

class AppVersionParser : AppVersionConverter {

    override fun apply(string: String?): AppVersion? {
        // A null input returns null without logging.
        return string?.let {
            val parts =
                it.split(' ').firstOrNull()?.split('.')
                    ?.map { value -> value.replace("^0+(?!$)", "") }

            if (parts == null || parts.count() != 3) {
                ErrorLogger.logError(IllegalStateException("Versioncode could not be split the right way: $it"))
            } else {
                val major = parts.getOrNull(0)?.toIntOrNull()
                val minor = parts.getOrNull(1)?.toIntOrNull()
                val patch = parts.getOrNull(2)?.toIntOrNull()

                // A part that is not a whole number, such as x in "1.x.0", becomes null here and
                // lands in the malformed branch.
                if (major != null && minor != null && patch != null) {
                    if (major >= 1 && major >= 0 && patch >= 0) {
                        return AppVersion(
                            major,
                            minor,
                            patch
                        )
                    } else {
                        ErrorLogger.logError(IllegalStateException("Version is not above or equals to 1.0.0?"))
                    }
                } else {
                    ErrorLogger.logError(IllegalStateException("Version string is malformed to get 3 items out: $it"))
                }
            }
            null
        }
    }
}

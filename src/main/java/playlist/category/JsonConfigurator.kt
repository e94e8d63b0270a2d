package playlist.category

import qj.b
import qj.c_2

/**
 * Configures the Json builder.
 */
object JsonConfigurator : Function1<c_2, Unit> {
    override fun invoke(json: c_2) {
        // Only flag b is set; other builder settings are left as they are.
        json.b = true
    }
}

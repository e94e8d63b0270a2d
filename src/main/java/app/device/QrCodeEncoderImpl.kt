/*
 * Implements QrCodeEncoder, building a hints map keyed by ng.a_2 with MARGIN set to 1.
 */
package app.device

import android.graphics.Bitmap
import java.util.HashMap

class QrCodeEncoderImpl : QrCodeEncoder {
    override fun apply(request: QrCodeRequest): Bitmap {
        val hints = HashMap<ng.a_2, Int>()
        hints[ng.a_2.MARGIN] = 1
        throw NullPointerException()
    }

}

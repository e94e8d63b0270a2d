/*
 * Contract that maps a QrCodeRequest, with url and size, to a Bitmap.
 */
package app.device

import android.graphics.Bitmap
import app.core.function.Mapper

interface  QrCodeEncoder : Mapper<QrCodeRequest, Bitmap>

/*
 * Logs any failure from the streaming cover load and resumes with an empty Optional, so metadata
 * is still built without a bitmap.
 */
package app.media.session

import android.graphics.Bitmap
import logging.ErrorLogger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object ArtworkErrorFallback : Function<Throwable, Single<Optional<Bitmap>>> {
    override fun apply(error: Throwable): Single<Optional<Bitmap>> {
        ErrorLogger.log(error)
        return Single.just(Optional.empty<Bitmap>())
    }
}

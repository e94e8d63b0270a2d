package widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.SingleEmitter

/** Hands the loaded bitmap to the emitter, or the loader's default bitmap when loading fails. */
class BitmapTarget(private val emitter: SingleEmitter<Any>, private val loader: WidgetImageLoader) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        emitter.onSuccess(WidgetImageLoader.defaultBitmap(loader.context))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

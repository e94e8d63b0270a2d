package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawable resources for the binding adapters. */
object DrawableResolver {
    object Loader {
        @JvmStatic
        fun load(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
    }
}

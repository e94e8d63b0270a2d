/*
 * Contract for loading with a Context, Glide and Registry, then releasing.
 */
package app.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

interface GlideImageLoader {

	fun load(context: Context, requestManager: Glide, request: Registry)

	fun release()
}

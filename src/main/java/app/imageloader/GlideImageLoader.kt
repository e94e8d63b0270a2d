package app.imageloader

import android.content.Context
import com.bumptech.glide.c_2
import com.bumptech.glide.l_2

interface GlideImageLoader {

	/**
	 * Starts the given Glide request with the given request manager.
	 */
	fun load(context: Context, requestManager: c_2, request: l_2)

	fun release()
}

/*
 * Sets view state from bound values through data-binding adapters and plain functions, covering
 * fades, visibility, enablement, icons, margins, corner radii, click handlers and image loading.
 * Many functions only forward to one @BindingAdapter under another name, so several attribute
 * names reach the same logic. Image loading goes through loadGlideImage, which reads two lazily
 * injected helpers to choose the request's cache signature; setGlideUrl or
 * setGlideUrlNoPlaceholder then finish and start the request. @file:JvmName makes the top-level
 * functions and colorPalette visible to Java as static members of a class named BindingAdapters.
 */
@file:JvmName("BindingAdapters")

package app.ui.longclick

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.source.Injector
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.signature.ObjectKey
import com.e247.telmore.R
import drawables.DrawableResolver
import favourites.FavouriteChecker
import callback.LongClickHandler
import images.ImageUrlSigner
import installations.DeferredRunnable
import logging.ErrorLogger
import ui.gesture.DebouncedClickListener

/**
 * Resolved on the first read of value, which happens only inside loadGlideImage after its blank
 * check.
 */
private val imageUrlSigner: Lazy<ImageUrlSigner> = Injector.inject(ImageUrlSigner::class.java)
private val favouriteChecker: Lazy<FavouriteChecker> = Injector.inject(FavouriteChecker::class.java)

@BindingAdapter("fade")
fun setFade(view: View, show: Boolean) {
    // Cancels any Animation attached to the view, and any running property fade without its end
    // listener, so neither can overlap the fade started below.
    view.animation?.cancel()
    view.animate().setListener(null).cancel()
    // Showing fades from the view's current alpha up to 1. A GONE or INVISIBLE view becomes
    // VISIBLE at once, so it first appears at whatever alpha it was left with, for example 0 after
    // an earlier fade-out.
    if (show) {
        // Already fully visible: return without restarting the fade-in.
        if (view.visibility == View.VISIBLE && view.alpha == 1f) return
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(1f)
                .setDuration(view.context.resources.getInteger(R.integer.standard_animation_duration).toLong())
                .setListener(null)
    } else {
        if (view.visibility == View.GONE) return
        // A view being hidden is made VISIBLE first, so an INVISIBLE view also fades out visibly.
        // The end listener then sets GONE, and a view that is already GONE returns early above.
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(0f)
                .setDuration(view.context.resources.getInteger(R.integer.standard_animation_duration).toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
    }
}

/** "fade" under the name that the player's cover bindings call it by (the loading overlay). */
fun showLoading(view: View, show: Boolean) = setFade(view, show)

@BindingAdapter("favouriteIcon")
fun setFavouriteIcon(view: AppCompatImageView, isFavourite: Boolean) {
    if (isFavourite) view.setImageResource(R.drawable.icon_favorites_active)
    else view.setImageResource(R.drawable.icon_favorite)
}

@BindingAdapter("glideUrl")
fun setGlideUrl(view: ImageView, url: String?) {
    // A null or blank url gives no request, so the view keeps its current drawable and clipping.
    // clipToOutline clips the image to the view's outline, which by default comes from its
    // background.
    loadGlideImage(view, url)?.let { requestBuilder ->
        requestBuilder.placeholder(DrawableResolver.Loader.load(view.context, R.drawable.image_placeholder)).centerCrop().into(view)
        view.clipToOutline = true
    }
}

/** "glideUrl" under the names that the binding classes call it by. */
fun loadImage(view: ImageView, url: String?) = setGlideUrl(view, url)

fun setCoverUrl(view: ImageView, url: String?) = setGlideUrl(view, url)

fun setImageUrl(view: ImageView, url: String?) = setGlideUrl(view, url)

fun loadCover(view: ImageView, url: String?) = setGlideUrl(view, url)

@BindingAdapter("glideUrlNoPlaceholder")
fun setGlideUrlNoPlaceholder(view: ImageView, url: String?) {
    // Same as setGlideUrl but without a placeholder or centerCrop, so the view's own scaleType
    // applies.
    loadGlideImage(view, url)?.let { requestBuilder ->
        requestBuilder.into(view)
        view.clipToOutline = true
    }
}

@BindingAdapter("isVisible")
fun setVisible(view: View, visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** "isVisible" under the name that the binding classes call it by. */
fun setShown(view: View, visible: Boolean) = setVisible(view, visible)

fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

@BindingAdapter("isEnabled")
fun setViewEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/** "disableView" under the name that the queue page's binding calls it by (its save action, disabled in offline mode). */
fun setEnabledState(view: View, disabled: Boolean) = setDisabled(view, disabled)

/** The play icon while nothing plays, else the pause icon. */
@BindingAdapter("showPlayIcon")
fun setShowPlayIcon(view: ImageView, showPlay: Boolean) =
    view.setImageResource(if (showPlay) R.drawable.icon_play else R.drawable.icon_pause)

/** "linearLayout" under the names that the binding classes call it by. */
fun setOrientation(view: RecyclerView, orientation: Orientation) = setLinearLayout(view, orientation)

fun setLayoutOrientation(view: RecyclerView, orientation: Orientation) = setLinearLayout(view, orientation)

@BindingAdapter("linearLayout")
fun setLinearLayout(view: RecyclerView, orientation: Orientation) {
    // The when is used as an expression without else, so it must cover every Orientation value to
    // compile.
    val linearLayoutManager = when (orientation) {
        Orientation.vertical -> LinearLayoutManager(view.context)
        Orientation.horizontal -> LinearLayoutManager(
            view.context, LinearLayoutManager.HORIZONTAL, false)
    }
    linearLayoutManager.isItemPrefetchEnabled = true
    view.layoutManager = linearLayoutManager
    // Applies only to an adapter that is already attached; an adapter set afterwards keeps its own
    // policy. PREVENT_WHEN_EMPTY holds back the saved scroll state until the adapter has items.
    view.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
}

@BindingAdapter("onLongClick")
fun setOnLongClick(layout: ConstraintLayout, func: LongClickHandler) {
    // Replaces any earlier long-click listener on the layout with one wrapping the handler.
    layout.setOnLongClickListener(LongClickAdapter(func))
}

fun setLongClickListener(layout: ConstraintLayout, func: LongClickHandler) = setOnLongClick(layout, func)

/** A long click on any view handed to its binding's handleClick (callback.ClickHandler). */
fun setOnLongClick(view: View, handler: callback.ClickHandler) = view.setOnLongClickListener(handler)

fun setLongClickListener(view: View, handler: callback.ClickHandler) = setOnLongClick(view, handler)

/** "runAnimation" under the name that the binding classes call it by: the animation runs while playing. */
fun setPlaying(view: LottieAnimationView, playing: Boolean) = setRunAnimation(view, playing)

fun setAnimationPlaying(view: LottieAnimationView, playing: Boolean) = setRunAnimation(view, playing)

fun setBuffering(view: LottieAnimationView, buffering: Boolean) = setRunAnimation(view, buffering)

fun setLiked(view: LottieAnimationView, liked: Boolean) = setRunAnimation(view, liked)

fun setAnimationShown(view: LottieAnimationView, playing: Boolean) = setRunAnimation(view, playing)

fun setAnimationVisible(view: LottieAnimationView, playing: Boolean) = setRunAnimation(view, playing)

/** The view shows its selected state (the current item). */
fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

fun setSelected(view: View, selected: Boolean) = bindSelected(view, selected)

/** The card's corner radius, as the single cards' draw listeners work it out (their "alpha"). */
fun setAlpha(view: CardView, radius: Float) = setCornerRadius(view, radius)

fun setCardAlpha(view: CardView, radius: Float) = setCornerRadius(view, radius)

@BindingAdapter("runAnimation")
fun setRunAnimation(view: LottieAnimationView, animate: Boolean) {
    // Posting defers the work to the view's message queue, so it runs after the current binding
    // pass, or once the view attaches if it is not yet attached.
    view.post(DeferredRunnable(view, animate))
}

@BindingAdapter("disableView")
fun setDisabled(view: View, disabled: Boolean) {
    // A disabled view is drawn at half alpha, and re-enabling sets alpha 1.0, overwriting any
    // alpha set elsewhere.
    if (disabled) {
        view.isEnabled = false
        view.alpha = 0.5f
    } else {
        view.isEnabled = true
        view.alpha = 1.0f
    }
}

/**
 * Returns an unfinished request, or null for a null or blank url; callers add the placeholder,
 * transforms and target.
 */
fun loadGlideImage(view: ImageView, url: String?): RequestBuilder<Drawable>? {
    if (url.isNullOrBlank()) {
        return null
    }

    // The checker is asked about the raw url. The request still loads url itself, and the signed
    // value serves only as the cache signature.
    val favouriteUrlList = favouriteChecker.value.check(url)
    val newUrl = imageUrlSigner.value.sign(url)
    val requestBuilder = Glide.with(view.context.applicationContext)
        .load(url)

    // When check returns false, the request carries ObjectKey(newUrl), so its cache entry changes
    // whenever sign returns a different string. When it returns true, Glide keeps its default key,
    // which is derived from url alone.
    return if (!favouriteUrlList) {
        requestBuilder.signature(
            ObjectKey(newUrl)
        )
    } else {
        requestBuilder
    }
}

/** "activateScrolling" under the name that the binding classes call it by. */
fun enableMarquee(view: TextView) = setActivateScrolling(view)

fun styleText(view: TextView) = setActivateScrolling(view)

fun setEllipsized(view: TextView) = setActivateScrolling(view)

@BindingAdapter("activateScrolling")
fun setActivateScrolling(view: TextView) {
    // A TextView with marquee ellipsizing scrolls only while it is selected, so selecting it here
    // starts the scrolling.
    view.isSelected = true
}

@BindingAdapter("onThrottleClick")
fun setOnThrottleClick(view: AppCompatImageView, action: () -> Unit) {
    // Replaces any earlier click listener, and action runs through DebouncedClickListener rather
    // than being called directly.
    view.setOnClickListener(
        DebouncedClickListener { action() })
}

/** "onThrottleClick" under the names that the binding classes call it by. */
fun setClickAction(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

fun setAction(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

fun setOnClickAction(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

fun setContextMenuAction(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

fun setOnMenuClick(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

fun setContextMenu(view: AppCompatImageView, action: () -> Unit) = setOnThrottleClick(view, action)

/** A section's background colour; null leaves the layout's own. */
fun setBackgroundColor(view: View, color: Int?) {
    if (color != null) view.setBackgroundColor(color)
}

/** A title row's container colour. */
fun setContainerColor(view: View, color: Int) = view.setBackgroundColor(color)

fun initTextView(view: TextView) = setActivateScrolling(view)

fun setFavouriteDisabled(view: View, disabled: Boolean) = setDisabled(view, disabled)

fun setFavourite(view: AppCompatImageView, isFavourite: Boolean) = setFavouriteIcon(view, isFavourite)

/** A view's visibility (View.VISIBLE, INVISIBLE or GONE). */
fun setVisibility(view: View, visibility: Int) {
    // Takes the raw visibility constant, so INVISIBLE is reachable here, unlike with setVisible's
    // boolean.
    view.visibility = visibility
}

@BindingAdapter("backgroundBorder")
fun setBackgroundBorder(view: View, f: Float) {
    // Compares floats by exact equality with two dimensions in pixels, so only a value read from
    // the same resource matches. For example, if content_corner_radius resolves to 16.0 px, then f
    // = 16.0 gives the big-corner background and 15.9 falls through to the circular one.
    when (f) {
        view.context.resources.getDimension(R.dimen.content_corner_radius) ->
            view.background = DrawableResolver.Loader.load(view.context,
            R.drawable.cardview_background_big_corner)
        view.context.resources.getDimension(R.dimen.small_content_corner_radius) ->
            view.background = DrawableResolver.Loader.load(view.context,
            R.drawable.cardview_background_small_corner)
        else -> {
            view.background = DrawableResolver.Loader.load(view.context,
            R.drawable.cardview_background_circular_corner)
        }
    }
}

@BindingAdapter("corner_radius")
fun setCornerRadius(view: CardView, radius: Float) {
    // CardView takes the radius in pixels and rounds its own background.
    view.radius = radius
}

fun setRatio(view: CardView, radius: Float) = setCornerRadius(view, radius)

fun setCardProgress(view: CardView, radius: Float) = setCornerRadius(view, radius)

/** The corner radius on a view that is not a card: the view is clipped to a rounded outline. */
fun setCornerRadius(view: View, radius: Float) {
    // getOutline reads the view's width and height each time it is asked, and the provider
    // captures radius.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(outlineView: View, outline: Outline) =
            outline.setRoundRect(0, 0, outlineView.width, outlineView.height, radius)
    }
    view.clipToOutline = true
}

@BindingAdapter("layout_bottom_margin")
fun setBottomMargin(layout: ConstraintLayout, bottomMargin : Int?) {
    // A null margin leaves the current bottom margin unchanged.
    if (bottomMargin != null) {
        try {
            // The margin is written into the existing params object. Params that are not
            // MarginLayoutParams throw on this cast and are logged, and the margin stays as it
            // was.
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
        } catch (e: ClassCastException) {
            ErrorLogger.log(e)
        }
    }
}

@BindingAdapter("marginLeft")
fun setMarginLeft(layout: LinearLayout, marginLeft: Int) {
    try {
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        // Top, right and bottom are copied from the same params, so only the left margin changes.
        params.setMargins(
            marginLeft,
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    } catch (e: ClassCastException) {
        ErrorLogger.log(e)
    }
}

@JvmField
val colorPalette = palette.ColorPalette

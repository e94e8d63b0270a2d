/*
 * A single-method callback that receives slide progress as a Float.
 */
package app.maxi.ui

interface SlideProgressListener {
    fun setProgress(percentage: Float)
}

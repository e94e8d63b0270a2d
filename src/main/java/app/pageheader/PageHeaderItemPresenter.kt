/*
 * Holds the display values and click actions for a page header binding, and lazily derives the
 * corner radius and whether each optional text is present.
 */
package app.pageheader

import android.content.Context
import com.e247.telmore.R

data class PageHeaderItemPresenter(
    val imageURL: String?,
    @JvmField val title: String,
    @JvmField val subTitle: String,
    val description: String,
    val secondDescription: String,
    val isFavourite: Boolean,
    val isRound: Boolean,
    val canFavourite: Boolean,
    val disabledFavourite: Boolean,
    val context: Context,
    val hasContextMenu: Boolean,
    val favouriteClickedAction: () -> Unit,
    val contextMenuClickedAction: () -> Unit,
    val playAction: (() -> Unit)?,
    val shuffleAction: (() -> Unit)?,
    val playButtonsEnabled: Boolean
) {
  /**
   * Computed once, on first read, from the stored context's resources. A round header uses half
   * the coverXL dimension: if it resolves to 200 px, the radius is 100 px.
   */
  val cornerRadius by lazy {
    if (isRound) {
      context.resources.getDimension(R.dimen.coverXL) / 2
    } else {
      context.resources.getDimension(R.dimen.content_corner_radius)
    }
  }
  /**
   * True for any non-empty string, including one of only spaces. The centered-title delegate
   * passes empty descriptions, so hasDescription and hasSecondDescription are false there.
   */
  val hasSubTitle by lazy { subTitle.isNotEmpty() }
  val hasDescription by lazy { description.isNotEmpty() }
  val hasSecondDescription by lazy { secondDescription.isNotEmpty() }
}

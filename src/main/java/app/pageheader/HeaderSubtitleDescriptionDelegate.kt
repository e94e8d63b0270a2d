/*
 * Renders list items of the subtitle-and-description header type the same way as the
 * centered-title delegate. Its bind step passes every item field to a PageHeaderItemPresenter and
 * sets the play-buttons flag. It also wraps the binding's infoRow view in a HeaderInfoRow and
 * hands that to the listener given at construction.
 */
package app.pageheader

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.ProfileHeaderBinding
import com.e247.telmore.R
import unnamed.HeaderInfoRow
import unnamed.HeaderInfoRowListener

class HeaderSubtitleDescriptionDelegate(
    val listener: HeaderInfoRowListener,
) : og.b() {

    class SubtitleDescriptionViewHolder(
        val binding: ProfileHeaderBinding,
    ) : RecyclerView.ViewHolder(
        // The binding's own root view; its field named root is a view inside it.
        binding.getRoot()
    )

    override fun a(
        position: Int,
        items: Any,
    ): Boolean {
        /**
         * Throws ClassCastException if items is not a List, and an index error if position lies
         * outside it.
         */
        return (items as List<*>)[position] is ListItem.HeaderWithSubtitleAndDescriptionListItem
    }

    override fun b(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<*>,
    ) {
        val list = items as List<*>
        val viewHolder = holder as HeaderSubtitleDescriptionDelegate.SubtitleDescriptionViewHolder
        val item = list[position] as ListItem.HeaderWithSubtitleAndDescriptionListItem
        // playButtonsEnabled is the negation of disabledPlaybackButtons: an item with
        // disabledPlaybackButtons true yields false.
        viewHolder.binding.profile = PageHeaderItemPresenter(
            item.imageURL,
            item.title,
            item.subTitle,
            item.description,
            item.secondDescription,
            item.isFavourite,
            item.isRound,
            item.canFavourite,
            item.disabledFavourite,
            viewHolder.binding.root.context,
            item.hasContextMenu,
            item.favouriteClickedAction,
            item.contextMenuClickedAction,
            item.playAction,
            item.shuffleAction,
            !item.disabledPlaybackButtons,
        )
        // Whether the buttons are shown is set apart from whether they are enabled, so buttons can
        // be visible but disabled.
        viewHolder.binding.flag = item.showPlayActionButtons
        // run makes infoRow the first constructor argument. A new HeaderInfoRow is built on every
        // bind, including rebinds of a recycled holder, and the listener receives each one.
        viewHolder.binding.infoRow.run {
            HeaderInfoRow(
                this,
                viewHolder
            ).also { listener.onInfoRowBound(it) }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the holder's view itself.
     */
    override fun c(view: RecyclerView): RecyclerView.ViewHolder {
        val binding: ProfileHeaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(view.context),
                R.layout.header_with_subtitle_and_description_list_item,
                view,
                false,
            )
        return HeaderSubtitleDescriptionDelegate.SubtitleDescriptionViewHolder(
            binding
        )
    }
}

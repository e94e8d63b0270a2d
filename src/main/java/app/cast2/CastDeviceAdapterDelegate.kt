/*
 * Lets a delegation adapter show MediaRoute items as cast device rows. The delegate claims
 * positions that hold a MediaRoute, inflates the cast device row layout through data binding, and
 * binds the route into it.
 */
package app.cast2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.MediaRoute
import com.e247.telmore.R
import app.ui.binding.CallItemBinding as FenleVikRecyclerviewItemBinding
import delegation.AdapterDelegate

/**
 * Adapter delegate for cast device items
 *
 * */
class CastDeviceAdapterDelegate : AdapterDelegate<Any>() {

    /**
     * Checks if the data set item at the selected position is of cast device type
     * */
    override fun isForViewType(position: Int, items: Any): Boolean {
        // items must be a List, or this throws ClassCastException; a position past its end throws
        // IndexOutOfBoundsException.
        return (items as List<*>)[position] is MediaRoute
    }

    /**
     * Binds cast device information to recycler view item
     * */
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        items as List<*>
        // The holder must come from this delegate's onCreateViewHolder. Payloads are ignored, so
        // every bind sets the whole item.
        val viewHolder = holder as CastDeviceViewHolder
        val item = items[position] as MediaRoute
        viewHolder.binding.setItem(item)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<FenleVikRecyclerviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.cast_devices_recyclerview_item,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
        )
        return CastDeviceViewHolder(binding)
    }

    class CastDeviceViewHolder constructor(val binding: FenleVikRecyclerviewItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}

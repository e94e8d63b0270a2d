package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** A page header's info row, as its row is bound: the row's layout (none in the phone layout) and the row's holder. */
class HeaderInfoRow(val infoRow: LinearLayout?, val holder: RecyclerView.ViewHolder)

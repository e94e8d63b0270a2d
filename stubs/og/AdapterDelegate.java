// Stands in for AdapterDelegates' AdapterDelegate under the name that the page's title rows
// (app/pageui/titles/TitleWithShowAllAdapter) use, for a list of rows: isForViewType takes the
// position first and onCreateViewHolder the RecyclerView. The served library
// (com.hannesdorfmann:adapterdelegates4) does the work.
package og;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<?>> {
    public abstract boolean isForViewType(int position, List<?> items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    protected boolean isForViewType(List<?> items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}

// Stands in for AdapterDelegates' AdapterDelegate under the name and member names that the centered
// text row uses: isForItem (position first), createViewHolder (the RecyclerView), bindItem. The served
// library (com.hannesdorfmann:adapterdelegates4) does the work.
package adapterdelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {
    public abstract boolean isForItem(int position, T items);

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent);

    public abstract void bindItem(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    @Override
    protected boolean isForViewType(T items, int position) {
        return isForItem(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    protected void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bindItem(items, position, holder, payloads);
    }
}

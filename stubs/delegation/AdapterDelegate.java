// Stands in for AdapterDelegates' AdapterDelegate under the name and argument order that the app's
// row delegates use: isForViewType takes the position first and onCreateViewHolder the RecyclerView.
// The served library (com.hannesdorfmann:adapterdelegates4) does the work.
package delegation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {
    public abstract boolean isForViewType(int position, T items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    protected boolean isForViewType(T items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}

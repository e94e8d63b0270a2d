// Stands in for AdapterDelegates' AdapterDelegate in the form that the search page's navigation rows
// (app/search/navigation/ContentSearchNavigationAdapter) extend, for a list of any rows: bind is
// onBindViewHolder (delegation.AdapterDelegate, which hands on to the served library, gives the rest).
package listdelegate;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemDelegateBase extends delegation.AdapterDelegate<Object> {
    public abstract void bind(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    @Override
    protected void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bind(items, position, holder, payloads);
    }
}

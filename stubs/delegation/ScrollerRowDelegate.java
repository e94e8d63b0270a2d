// Stands in for AdapterDelegates' AdapterDelegate in the form that the page's horizontal scroller rows
// (app/ixnofen's MarqueeScrollerAdapter and LargeMarqueeScrollerAdapter) write it, for a list of any
// rows: isForItem takes the position first, bindViewHolder binds, createViewHolder takes the
// RecyclerView. The served library (com.hannesdorfmann:adapterdelegates4) does the work.
package delegation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ScrollerRowDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<Object> {
    public abstract boolean isForItem(int position, Object items);

    public abstract void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent);

    @Override
    protected boolean isForViewType(Object items, int position) {
        return isForItem(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    protected void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bindViewHolder(items, position, holder, payloads);
    }
}

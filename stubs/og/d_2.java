// Stands in for AdapterDelegates' ListDelegationAdapter under the name that a shrinker gave it: C is
// its delegates manager (a adds a delegate), D the list of items, p turns on stable ids, f gives an item's id, h redraws every row (notifyDataSetChanged). The served
// library's AdapterDelegatesManager picks the delegate of each row.
package og;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

public abstract class d_2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Delegates<T> C = new Delegates<>();
    protected T D;

    public static class Delegates<T> extends AdapterDelegatesManager<T> {
        @SuppressWarnings("unchecked")
        public Delegates<T> a(AdapterDelegate<?> delegate) {
            addDelegate((AdapterDelegate<T>) delegate);
            return this;
        }
    }

    /** The list that the rows show (ListDelegationAdapter's setItems). */
    public void setItems(T items) {
        D = items;
    }

    public final void p() {
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        return C.getItemViewType(D, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return C.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        C.onBindViewHolder(D, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        C.onBindViewHolder(D, position, holder, payloads);
    }

    /** The id of the item at [position] (getItemId); without stable ids there is none. */
    public long f(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public long getItemId(int position) {
        return f(position);
    }

    @Override
    public int getItemCount() {
        return D == null ? 0 : ((List<?>) D).size();
    }

    public final void h() {
        notifyDataSetChanged();
    }
}

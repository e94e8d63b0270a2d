// Stands in for AdapterDelegates' AdapterDelegate under the name that the page's title rows
// (app/pageui/titles/TitleWithShowAllAdapter) use, for a list of rows: isForViewType takes the
// position first and onCreateViewHolder the RecyclerView (delegation.AdapterDelegate, which hands on
// to the served library).
package og;

import java.util.List;

public abstract class AdapterDelegate extends delegation.AdapterDelegate<List<?>> {
}

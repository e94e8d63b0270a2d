/*
 * Turns a list of favourite-track previews into one playback request. It unwraps each preview's
 * track into a single ContentPlayable.Track, picks a queue position, and builds a
 * QueueAddAction.Add with a breadcrumb. The owner supplies both the breadcrumb provider and the
 * playback controller that receives the request.
 */
package androidauto;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import app.favourites.FavouriteTrackPreview;
import queue.QueueAddAction;
import queue.QueueAddPosition;
import queue.RenbeToQueueItem;
import io.reactivex.rxjava3.functions.Action;
import music.content_api.contentItem.contentPlayable.ContentPlayable;

public final class FavouriteTracksAction implements Action {

    public FavouriteTracksAction(final List list, final PlayPreviewUseCase owner, final boolean z, final int i) {
        this.favouriteTracks = list;
        this.owner = owner;
        this.shuffled = z;
        this.position = i;
    }

    public final List favouriteTracks;

    public final PlayPreviewUseCase owner;

    public final boolean shuffled;

    public final int position;

    @Override
    public final void run() {
        boolean addShuffled;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(favouriteTracks));
        // Track order in the request follows the list order, and an empty list still yields a
        // request holding no tracks.
        for (FavouriteTrackPreview trackPreview : (Iterable<FavouriteTrackPreview>) favouriteTracks) {
            arrayList.add(trackPreview.getTrack());
        }
        ContentPlayable.Track source = new ContentPlayable.Track(arrayList, null);
        // The shuffle flag wins over the index: when shuffled is true, position is ignored and the
        // Shuffle position is used. Otherwise, for example, a position of 3 yields Index(3).
        if (shuffled) {
            addShuffled = true;
        } else {
            addShuffled = false;
        }
        QueueAddPosition queueAddPosition;
        if (addShuffled) {
            queueAddPosition = QueueAddPosition.Shuffle.INSTANCE;
        } else {
            queueAddPosition = new QueueAddPosition.Index(position);
        }
        // The breadcrumb is fetched from the provider each time run executes, not at construction,
        // and the final argument is always false.
        QueueAddAction.Add item = new QueueAddAction.Add(new RenbeToQueueItem.Item(source), queueAddPosition, owner.getBreadcrumbProvider().get(), false);
        // The built item goes to the play requests' consumer, and run() does nothing else with it.
        owner.getPlaybackController().accept(item);
    }
}

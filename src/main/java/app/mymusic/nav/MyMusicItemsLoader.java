/*
 * Builds the rows of the My Music page, in display order, as a Callable. First comes a large
 * title, then one action row per category. Only when there are recently added tracks does it add
 * two spacings around a placeholder, followed by a horizontal scroller of those tracks. Each
 * category row gets an action invoker that holds the request parameters, the row's list position
 * and the category.
 */
package app.mymusic.nav;

import com.e247.telmore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import checks.Preconditions;
import app.collections.Iterables;
import app.collections.MutableCollections;
import app.errors.NoWhenBranchException;
import app.listitem.ListItem;
import playback.CurrentTrackState;
import app.offlinedownload.MyMusicCategory;
import app.result.Result;
import j9.MiscUtils;
import music.content_api.contentItem.ContentPreview;

public final class MyMusicItemsLoader implements Callable {

    // Values captured for the load
    public final PageLoaderImpl owner;
    /**
     * Tracks shown in the latest-added scroller; when this list is empty, the spacing, placeholder
     * and scroller rows are all left out.
     */
    public final List items;
    public final String pagerId;
    /**
     * Supplies the page id for the scroller, and is passed to every action invoker and to the
     * content event forwarder.
     */
    public final MyMusicPageRequest params;

    public MyMusicItemsLoader(PageLoaderImpl owner, List items, String pagerId, MyMusicPageRequest params){
        this.owner = owner;
        this.items = items;
        this.pagerId = pagerId;
        this.params = params;
    }

    @Override
    public final Object call() {
        Preconditions.checkNotNull("this$0", owner);
        Preconditions.checkNotNull("$it", items);
        Preconditions.checkNotNull("$pagerId", pagerId);
        Preconditions.checkNotNull("$params", params);

        ArrayList result = new ArrayList();

        // Page title
        MutableCollections.addAll(MiscUtils.listOfSingle(new ListItem.LargeTitleItem(owner.contentRepository.getString(R.string.NavBarMyMusic), false)), result);

        // The items
        Iterable orderedCategories = MiscUtils.listOfElements(new MyMusicCategory[]{MyMusicCategory.Playlists, MyMusicCategory.Albums,
                MyMusicCategory.Artists, MyMusicCategory.Tracks, MyMusicCategory.Downloads});
        // Sized to the number of categories, which is five here.
        ArrayList categoryItems = new ArrayList(Iterables.collectionSizeOrDefault(orderedCategories));

        int index = 0;
        for (Object instance : orderedCategories) {
            int itemIndex = index + 1;
            // index can only turn negative after int overflow, which cannot happen with five
            // categories.
            if (index < 0) {
                MiscUtils.throwIndexOverflow();
                throw null;
            }

            MyMusicCategory item = (MyMusicCategory)instance;
            // The invoker gets the row's position in the list, from 0 for Playlists up to 4 for
            // Downloads.
            MyMusicActionInvoker actionInvoker = new MyMusicActionInvoker(params, index, item);
            Preconditions.checkNotNull("item", item);
            ImageTitleResult imageTitleResult = null;
            // Icon and title are picked by the enum's ordinal, not by the list position above.
            // Reordering the MyMusicCategory constants therefore changes which icon and title each
            // row gets.
            switch (item.ordinal()) {
                case 0:
                    imageTitleResult = new ImageTitleResult(R.drawable.icon_playlists, R.string.MyMusicPlaylistsTitle);
                    break;
                case 1:
                    imageTitleResult = new ImageTitleResult(R.drawable.icon_albums, R.string.MyMusicAlbumsTitle);
                    break;
                case 2:
                    imageTitleResult = new ImageTitleResult(R.drawable.icon_artist, R.string.MyMusicArtistTitle);
                    break;
                case 3:
                    imageTitleResult = new ImageTitleResult(R.drawable.icon_songs, R.string.MyMusicTracksTitle);
                    break;
                case 4:
                    imageTitleResult = new ImageTitleResult(R.drawable.icon_download, R.string.ZalriTraTitle);
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            // The category's toString value becomes the row's id.
            categoryItems.add(new ListItem.IdentifiedActionItem(item.toString(), imageTitleResult.imageId, imageTitleResult.titleId, actionInvoker));
            index = itemIndex;
        }
        MutableCollections.addAll(categoryItems, result);

        // Latest added
        if(!items.isEmpty()) {
            MutableCollections.addAll(MiscUtils.listOfSingle((new ListItem.SpacingListItem(R.dimen.spacingS))), result);
            MutableCollections.addAll(MiscUtils.listOfSingle(new ListItem.PlaceholderListItem()), result);
            MutableCollections.addAll(MiscUtils.listOfSingle((new ListItem.SpacingListItem(R.dimen.spacingXL))), result);

            String lastAddedTitle = owner.contentRepository.getString(R.string.MyMusicLastAdded);
            // The scroller's playback state is given no current track and an empty result.
            Optional<ContentPreview.Track> noTrack = Optional.empty();
            Preconditions.checkNotNullExpression("empty(...)", noTrack);
            MutableCollections.addAll(MiscUtils.listOfSingle((new ListItem.HorizontalScroller(pagerId,
                    lastAddedTitle,
                    items,
                    new CurrentTrackState(noTrack, Result.Empty.INSTANCE),
                    params.pageId,
                    EmptyAction.INSTANCE,
                    new ContentEventForwarder(params),
                    null,
                    null,
                    true))), result);
        }
        // The list is returned as Object, because Callable is used here without a type argument.
        return result;
    }
}

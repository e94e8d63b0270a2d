package androidx.fragment.app;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

/**
 * One of the app's shared lambda classes: [kind] picks what it does with the two captured values.
 * 4: the bottom navigation's reselect listener (A maps tab ids to nav host tags, B is the fragment
 * manager): reselecting a tab takes its stack back to the start destination.
 * 7: an action that hands B to the consumer A.
 * 8, 9, 10: MainStartup A records B, the streaming state (its simple class name), the endless play mode or the
 * appearance mode, as the current value of that state in its diagnostics session.
 * 24: removes the download of the track that the media source holder B names from the download manager of
 * DownloadMediaSourceRemover A, and completes once the manager has removed it.
 */
public final class g_2 implements Action, BottomNavigationView.OnNavigationItemReselectedListener, CompletableOnSubscribe {
    public final Object A;
    public final int kind;
    public final Object B;

    public g_2(Object A, int kind, Object B) {
        this.A = A;
        this.kind = kind;
        this.B = B;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((app.core.function.Consumer<Object>) A).accept(B);
                break;
            case 8:
                ((app.startup.MainStartup) A).getSession().update(new session.StateUpdate(session.StateKey.STREAMING_STATE, B.getClass().getSimpleName()));
                break;
            case 9:
                ((app.startup.MainStartup) A).getSession().update(new session.StateUpdate(session.StateKey.ENDLESS_PLAY_MODE, ((Enum<?>) B).name()));
                break;
            case 10:
                ((app.startup.MainStartup) A).getSession().update(new session.StateUpdate(session.StateKey.APPEARANCE_MODE, ((Enum<?>) B).name()));
                break;
            default:
                throw new IllegalStateException("No action " + kind);
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        if (kind != 24) throw new IllegalStateException("No completable " + kind);
        androidx.media3.exoplayer.offline.DownloadManager manager = ((app.download.hls.DownloadMediaSourceRemover) A).getManager();
        String key = ((mediasource.MediaSourceHolder) B).getMediaItem().getMediaItem().getMediaId();
        qi.b0_2<androidx.media3.exoplayer.offline.DownloadManager.c_2> listener = new qi.b0_2<>();
        listener.t = new app.download.hls.KeyMatchCompletableListener(key, listener, emitter);
        manager.addListener(listener.t);
        manager.removeDownload(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        String tag = ((SparseArray<String>) A).get(item.getItemId());
        NavController controller = ((NavHostFragment) ((FragmentManager) B).findFragmentByTag(tag)).getNavController();
        controller.popBackStack(controller.getGraph().getStartDestinationId(), false);
    }
}

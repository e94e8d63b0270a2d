/*
 * Clears data left by a previous user as an RxWorker job. It runs a SetupTask, then the media
 * downloads cleaner, then the user preferences cleaner, each starting only after the one before
 * completes. Any error in the chain is logged, and the work still reports success, so WorkManager
 * does not retry it.
 */
package music.login_ui.nuke

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.background.SetupTask
import logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.download.hls.CompletableBuilder
import org.koin.android.ext.android.inject
import app.rx.wrapCompletable
import offline.downloads.CompletableSource
import usersettings.ItemPager

/**
 * Deletes user settings related to an app by calling the respective interfaces created for these tasks.
 */
internal class NukePreviousUserSettingsWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    /**
     * The cast throws if the context is not the Application, which the Koin inject calls below
     * need.
     */
    @JvmField val application = context as Application

    private val mediaDownloadsCleaner by application.inject<CompletableBuilder>()
    private val userPreferencesCleaner by application.inject<CompletableSource>()
    @JvmField val userSettingsCleaner: Lazy<ItemPager> = application.inject()

    /**
     * andThen makes the steps strictly sequential, so one failure skips every later step.
     */
    override fun createWork(): Single<Result> = Completable.fromCallable(SetupTask(3, this))
        .andThen(
            mediaDownloadsCleaner
                .build()
                .wrapCompletable()
        ).andThen(
            userPreferencesCleaner
                .build()
                .wrapCompletable()
        ).andThen(Single.fromCallable { Result.success() })
        .onErrorResumeNext { exception ->

            ErrorLogger.log(IllegalStateException("clearMediaDownloadsUseCase: $exception"))
            // A failed run is visible only through the logged exception, because the result is
            // still success.
            Single.just(Result.success())
        }
}

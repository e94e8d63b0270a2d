/*
 * Runs a background content refresh for WorkManager, but only when the user is logged in and the
 * offline mode setting is not ON. It reads the first session value and then takes one of two
 * paths: it runs the refresh use case's completable and reports success, or it reports success
 * without doing anything. Any error along the way is logged and turned into a failure result.
 */
package soltanex.music.downloads_api.refresh

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.refresh.RefreshUseCase
import io.reactivex.rxjava3.core.Single
import logging.logError
import login.sessionFlow
import music.settings_api.data.SettingsConstant
import org.koin.java.KoinJavaComponent.inject
import app.rx.wrapCompletable
import app.session2.SessionTokenStore as SessionManager
import app.settings.usecase.SettingValueSource as SettingsRepository

class DailyRefreshOfContentWorker(
    appContext: Context,
    params: WorkerParameters,
) : RxWorker(appContext, params) {

    private val sessionManager: SessionManager by inject(SessionManager::class.java)
    private val downloadRequestBuilder: RefreshUseCase by inject(RefreshUseCase::class.java)


    private val settingsRepository: SettingsRepository<SettingsConstant.OfflineMode.Mode> by inject(SettingsRepository::class.java)


    override fun createWork(): Single<Result> {
        // firstOrError makes the chain fail if the session stream completes without a value, and
        // that error lands in the failure branch below.
        return sessionManager.sessionFlow.firstOrError()
            .flatMap { isLoggedIn ->
                if (isLoggedIn && settingsRepository.get(SettingsConstant.OfflineMode) != SettingsConstant.OfflineMode.Mode.ON) {
                    downloadRequestBuilder.build()
                        .wrapCompletable()
                        .andThen(Single.fromCallable { Result.success() })
                } else {
                    Single.just(Result.success())
                }
            }
            .onErrorResumeNext { error ->
                error.logError()
                Single.just(Result.failure())
            }
    }
}

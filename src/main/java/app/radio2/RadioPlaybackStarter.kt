package app.radio2

import app.favorite.FavoriteCommand
import queue.QueueAddAction
import app.session.model.Session
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.settings.usecase.SettingUpdateSink
import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant
import radio.tracks.usecase.CompletableWithParamUseCase
import playback.state.StreamPauseMapper

internal class RadioPlaybackStarter(
    @JvmField val shuffleMode: SettingUpdateSink<SettingsConstant.Shuffle.Mode>,
    @JvmField val repeatMode: SettingUpdateSink<SettingsConstant.Repeat.Mode>,
    @JvmField val playbackUseCase: CompletableWithParamUseCase,
    private val playbackRepository: FavoriteCommand,
    private val zenvoTorStream: StreamPauseMapper
) : RadioPlaybackHandler {

    override fun map(param: QueueAddAction): Completable {
        // A live radio starts its own session, then pauses the queue and plays its stream (so that
        // the stream's states name the radio); anything else here is a mix radio's Insert.
        if (param is QueueAddAction.Radio) return playbackUseCase.build(Session.ZenvoTorSession(param.zenvoTor, param.breadcrumb))
            .andThen(zenvoTorStream.map(param.zenvoTor))
        param as QueueAddAction.Insert
        val session = Session.RalriNorSession(ContentLink.RalriNor(param.title, param.queueId, rootParentType = RootParentType.RADIO_QUEUE, parentLink = null))
        return playbackUseCase.build(session)
            .andThen(Completable.fromAction {
                playbackRepository.trackSynced(param.tracks, 0L)
            })
    }

}

package app.di10
import app.favorite.FavoriteCommand
import app.radio2.RadioPlaybackStarter
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant

import playback.state.StreamPauseMapper
import radio.tracks.usecase.CompletableWithParamUseCase

object MediaItemUseCaseFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val RepeatCommand = scope.a<SettingUpdateSink<SettingsConstant.Shuffle.Mode>>(null, SettingUpdateSink::class, null)
        
        val cycle = scope.a<FavoriteCommand>(null, FavoriteCommand::class, null)
        val param = scope.a<SettingUpdateSink<SettingsConstant.Repeat.Mode>>(null, SettingUpdateSink::class, null)
        val param2 = scope.a<CompletableWithParamUseCase>(null, CompletableWithParamUseCase::class, null)
        
        // SettingUpdateSink is requested twice and fills both the first and second arguments. The
        // FavoriteCommand goes fourth, the live radio's stream last.
        return RadioPlaybackStarter(RepeatCommand, param, param2, cycle, scope.a(null, StreamPauseMapper::class, null))
    }
}

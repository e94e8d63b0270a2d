/*
 * Declares a Koin module that wires the profile screens. It holds view models created in Koin's
 * viewModel scope, singletons shared for the container's lifetime, and factories that build a
 * fresh instance on each lookup. Each get() is filled by whichever loaded definition matches the
 * constructor parameter's type, so the types must match the constructors. CreateProfileViewModel
 * and EditProfileViewModel also take one runtime argument that the caller passes when requesting
 * them.
 */
package app.injection2

import music.profiles_ui.add_profile2.CreateProfileViewModel
import auth.RefreshTokenHandler
import auth.RefreshTokenSource
import auth.SessionInfoProvider
import auth.SessionInfoSource
import app.avatar.ProfileAvatarViewModel
import app.profile.edit.EditProfileViewModel
import app.events.EntryPoint
import profiles.manage.ManageProfilesViewModel
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import music.profiles.navigation.NavigateToEditProfileHandler
import music.profiles.navigation.NavigateToEditProfileUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.common.StringSource
import app.text.bridge.FlowableTextSupplier
import app.text.bridge.TextConsumer
import app.text.bridge.TextConsumerAdapter
import app.text.bridge.TextSupplier

object AppModules {

    /**
     * Must be loaded into Koin before any of these types are requested, because a type with no
     * definition fails when it is looked up, not at compile time.
     */
    val profilesModule = module {
        // The destructured entryPoint comes from the parameters given at the injection site, and
        // requesting this view model without them fails at resolution.
        viewModel { (entryPoint: EntryPoint) ->
            CreateProfileViewModel(
                entryPoint,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // single keeps one RefreshTokenHandler and exposes it only as RefreshTokenSource, so a
        // lookup by the concrete class type will not match this definition.
        single<RefreshTokenSource> {
            RefreshTokenHandler(
                get(),
                get(),
                get(),
                get()
            )
        }
        viewModel {
            ManageProfilesViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // request is supplied at the injection site, and the remaining nine dependencies are
        // resolved by type.
        viewModel { (request: NavigateToEditProfileRequest) ->
            EditProfileViewModel(
                request,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModel {
            ProfileAvatarViewModel(
                get(),
                get(),
                get(),
            )
        }
        // One StringSource instance is shared by every text adapter and supplier built below.
        single { StringSource() }
        factory<TextConsumer> { TextConsumerAdapter(stringSource = get<StringSource>()) }
        factory<TextConsumer> { TextConsumerAdapter(stringSource = get<StringSource>()) }

        // factory builds a new FlowableTextSupplier on each lookup, but every one of them wraps
        // the same shared StringSource.
        factory<TextSupplier> { FlowableTextSupplier(stringSource = get<StringSource>()) }

        factory<SessionInfoSource> {
            SessionInfoProvider(
                get(),
                get(),
                get(),
            )
        }
        factory<NavigateToEditProfileHandler> {
            NavigateToEditProfileUseCase(
                deepLinkHandler = get(),
                categoryConfig = get(),
                context = get(),
            )
        }
        viewModel {
            ManageProfilesViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModel {
            ProfileAvatarViewModel(
                get(),
                get(),
                get(),
            )
        }
        single<RefreshTokenSource> {
            RefreshTokenHandler(
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}

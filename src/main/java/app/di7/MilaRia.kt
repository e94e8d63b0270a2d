/*
 * Declares a Koin module that registers three view models, five interface bindings and two shared
 * instances. Each get() resolves one constructor argument by the type at that position from the
 * wider Koin graph. So changing a constructor's parameters needs the get() count here to match.
 */
package app.di7

import result.BooleanResult
import app.observe.RefreshTrigger
import app.observe.Refresher
import app.observe.RefresherImpl
import app.observe.StateSource
import app.observe.StateSourceImpl
import app.observe.Trigger
import app.settings.flags.FlagSink
import app.settings.flags.FlagSinkImpl
import app.settings.flags.FlagSource
import app.settings.flags.FlagSourceImpl
import base.BaseAdapter
import fenlevik.FenleVikViewModel
import chromecast.ChromecastViewModel
import app.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MilaRia {

    val milaRia = module {
        // A viewModel entry builds a new instance for each requesting owner.
        viewModel {
            FenleVikViewModel(
                get(),
                get(),
                get()
            )
        }
        viewModel {
            SearchViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
        viewModel {
            ChromecastViewModel(
                get(),
                get()
            )
        }
        // A factory entry gives a fresh RefresherImpl on every injection, so callers share no
        // state through it.
        factory<Refresher> {
            RefresherImpl(
                get()
            )
        }
        factory<Trigger> {
            RefreshTrigger(
                get()
            )
        }
        factory<StateSource> {
            StateSourceImpl(
                get()
            )
        }
        // A single entry creates one BooleanResult on first request and returns that same object
        // to every later caller.
        single<BooleanResult> {
            BooleanResult()
        }
        factory<FlagSink> {
            FlagSinkImpl(
                get()
            )
        }
        factory<FlagSource> {
            FlagSourceImpl(
                get()
            )
        }
        // BaseAdapter is also a single, so all injectors share one instance.
        single<BaseAdapter> {
            BaseAdapter()
        }
    }

}

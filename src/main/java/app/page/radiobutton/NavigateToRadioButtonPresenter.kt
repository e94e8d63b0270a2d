/*
 * Bundles a row's title, subtitle and play-button model for data binding.
 */
package app.page.radiobutton

import app.page.button.PlayIconViewModel

data class NavigateToRadioButtonPresenter(
    val title: String,
    val subTitle: String,
    val radioButtonPresenter: PlayIconViewModel
)

package app.profile.edit

// Click handler for the profile colour swatch
internal class BackActionLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    /**
     * Opens the colour picker, whose pick comes back through the view model's text supplier.
     */
    override fun invoke() {
        viewModel.submitAction.run()
    }
}

package app.profile.edit

// Click handler for the profile colour swatch
internal class BackActionLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    /**
     * Only reports to analytics; it does not navigate anywhere.
     */
    override fun invoke() {
        viewModel.analytics.perform()
    }
}

/*
 * Holds the single navigation argument for the feedback type screen and rebuilds it from a Bundle.
 * fromBundle requires the analyticsBreadCrumb key to be present with a non-null string, and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package feedback.type

data class FeedbackTypeFragmentArgs(
   val analyticsBreadCrumb: String
) : androidx.navigation.NavArgs {

   companion object {
      @kotlin.jvm.JvmStatic
      fun fromBundle(bundle: android.os.Bundle): FeedbackTypeFragmentArgs {
         // The class loader is set before reading so the bundle's contents unmarshal with this
         // class's loader.
         bundle.classLoader = FeedbackTypeFragmentArgs::class.java.classLoader
         val __analyticsBreadCrumb : String?
         if (bundle.containsKey("analyticsBreadCrumb")) {
            __analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
            if (__analyticsBreadCrumb == null) {
               throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
            }
         } else {
            throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
         }
         return FeedbackTypeFragmentArgs(__analyticsBreadCrumb)
      }
   }
}

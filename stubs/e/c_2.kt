// Stands in for AndroidX Activity's StartActivityForResult contract under the name that a shrinker gave
// it (e.c_2): launches an intent and hands back its ActivityResult. The served library does the work.
package e

typealias c_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

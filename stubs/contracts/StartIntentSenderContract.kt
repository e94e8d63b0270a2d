// Stands in for the activity library's contract under the name that a shrinker gave it: the real
// ActivityResultContracts.StartIntentSenderForResult.
package contracts

import androidx.activity.result.contract.ActivityResultContracts

typealias StartIntentSenderContract = ActivityResultContracts.StartIntentSenderForResult

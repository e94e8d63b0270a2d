// Stands in for the name that the app's merged callbacks give the core library's cancellation listener:
// DialogCallback is androidx.core.os.CancellationSignal.OnCancelListener.
package hosts;

import androidx.core.os.CancellationSignal;

public interface DialogHost {
    interface DialogCallback extends CancellationSignal.OnCancelListener {
    }
}

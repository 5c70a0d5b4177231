package networkstatus;

import androidx.databinding.BaseObservable;

/**
 * The network status bar's model: the binding observes it as a whole (its change notifications
 * rebind the bar) and reads no field of it.
 */
public class NetworkStatusModel extends BaseObservable {
}

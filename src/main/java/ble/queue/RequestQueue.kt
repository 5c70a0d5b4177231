package ble.queue

import ble.connection.NextCallback
import ble.listener.ConnectionListener

/**
 * The connection manager's request queue: it hears when a request or write ends and when the
 * manager is done with a connect, disconnect or setup step. Nothing in the tree queues work
 * behind it, so there is nothing to start next.
 */
object RequestQueue : ConnectionListener, NextCallback {
    override fun onRequestCompleted() = Unit
    override fun onWriteCompleted() = Unit
    override fun next() = Unit
}

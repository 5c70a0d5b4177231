// Stand-in for the root detector library's log helpers (db.logDetection, db.logMessage), written to Android's log.
@file:JvmName("LogKt")

package db

import android.util.Log

fun logDetection(message: String) {
    Log.w("RootDetection", message)
}

fun logMessage(message: String) {
    Log.d("RootDetection", message)
}

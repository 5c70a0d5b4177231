package preferences.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore (consent, disclaimer, onboarding and terms-check flags).
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "pilot_preferences")

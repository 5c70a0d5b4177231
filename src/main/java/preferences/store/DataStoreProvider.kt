package preferences.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.util.createJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

internal object DataStoreProvider : KoinComponent {
    /**
     * These string names identify stored values, so renaming one loses what was saved.
     */
    val gdprAcceptedKey = booleanPreferencesKey("GDPR_ACCEPTED_PREFERENCES_KEY")
    val disclaimerAcceptedKey = booleanPreferencesKey("DISCLAIMER_ACCEPTED_PREFERENCES_KEY")
    val onboardingAcceptedKey = booleanPreferencesKey("ONBOARDING_ACCEPTED_PREFERENCES_KEY")
    val gtuLastRequestKey = longPreferencesKey("GTU_LAST_REQUEST_PREFERENCES_KEY")

    /**
     * Resolved through Koin when the object is first used, so Context must already be registered.
     */
    private val context = inject<Context>().value
    private val dataStore = context.dataStore
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + createJob())

    /**
     * Returns the preference value for [key], or [defaultValue] when it is missing.
     * Read errors are logged and treated as empty preferences.
     */
    suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): T = dataStore.data
        .catch {
            Timber.e(it)
            // Emitting empty preferences turns a read failure into the default value instead of
            // throwing.
            emit(emptyPreferences())
        }
        .map { it[key] ?: defaultValue }
        .first() ?: defaultValue

    /**
     * Returns the boolean preference value, or false if the preference is missing.
     */
    suspend fun getBooleanPreference(key: Preferences.Key<Boolean>) = dataStore.data
        .catch {
            Timber.e(it)
            emit(emptyPreferences())
        }
        .map { it[key] }.first() ?: false

    /**
     * Put a new preference and suspend until saved.
     */
    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        dataStore.edit {

            // The write applies atomically, and edit returns only once it is persisted.
            it[key] = value
        }
    }

    /**
     * @return the stored GTU last request time in milliseconds, or the time three months
     * from now if none is stored
     */
    suspend fun storeGtuLastRequestTime(): Long {
        // Example: on 30 November the fallback becomes the last day of February, in local time.
        val cal = Calendar.getInstance(TimeZone.getDefault())

        // Add three months
        cal.add(Calendar.MONTH, 3)

        val threeMonthsInMs = cal.timeInMillis
        // The fallback is recomputed per call, so with nothing stored each call returns a later
        // time.
        return getPreference(gtuLastRequestKey, threeMonthsInMs)
    }

    suspend fun isGdprAccepted(): Boolean = getBooleanPreference(gdprAcceptedKey)

    suspend fun isGdprAsked(): Boolean = dataStore.data.catch { emit(emptyPreferences()) }.map { gdprAcceptedKey in it }.first()

    suspend fun storeGdprAccepted(accepted: Boolean) = putPreference(gdprAcceptedKey, accepted)

    suspend fun storeDisclaimerAccepted(accepted: Boolean) = putPreference(disclaimerAcceptedKey, accepted)

    suspend fun storeOnboardingAccepted(accepted: Boolean) = putPreference(onboardingAcceptedKey, accepted)
}

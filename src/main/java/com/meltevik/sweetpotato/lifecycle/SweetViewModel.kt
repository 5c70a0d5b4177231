package com.meltevik.sweetpotato.lifecycle

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltevik.sweetpotato.R
import com.meltevik.sweetpotato.app.SweetApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model computed by [computeViewModel] on [dispatcher]; [stateManager] tells whether it is
 * loading, loaded or failed, and with which message.
 */
abstract class SweetViewModel(
    application: Application,
    val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    val stateManager = StateManager()

    /**
     * Computes the model; an exception puts the view model in error.
     */
    open suspend fun computeViewModel() {}

    /**
     * Computes the model again, showing the loading state first if [showLoading]; [callback] runs
     * on the main thread when it is done, whatever the outcome.
     */
    @JvmOverloads
    fun refreshViewModel(showLoading: Boolean, callback: Runnable? = null) {
        viewModelScope.launch {
            if (showLoading) {
                stateManager.setState(StateManager.State.LoadingState)
            }
            try {
                withContext(dispatcher) { computeViewModel() }
                stateManager.setState(StateManager.State.LoadedState)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                stateManager.setError(t, errorMessageOf(t))
            } finally {
                callback?.run()
            }
        }
    }

    private fun errorMessageOf(throwable: Throwable): Int =
        (getApplication<Application>() as? SweetApplication<*>)?.getExceptionHandler()?.handle(throwable)
            ?: R.string.sweetpotato_defaultErrorMessage

    class StateManager {

        sealed class State {
            object LoadingState : State()

            object LoadedState : State()

            class ErrorState(val throwable: Throwable) : State()
        }

        private val mutableState = MutableLiveData<State>()
        // Starts with the default text: the error layouts bind it as a string resource before any error.
        private val mutableErrorMessage = MutableLiveData(R.string.sweetpotato_defaultErrorMessage)

        val state: LiveData<State> = mutableState

        /**
         * The error text (a string resource) of the last error.
         */
        val errorMessage: LiveData<Int> = mutableErrorMessage

        /**
         * Visible while loading.
         */
        val loadingViewVisibility: LiveData<Int> =
            state.map { if (it is State.LoadingState) View.VISIBLE else View.GONE }

        /**
         * Visible while loading or in error.
         */
        val errorAndLoadingViewVisibility: LiveData<Int> =
            state.map { if (it is State.LoadedState) View.GONE else View.VISIBLE }

        internal fun setState(state: State) {
            mutableState.value = state
        }

        internal fun setError(throwable: Throwable, errorMessage: Int) {
            mutableErrorMessage.value = errorMessage
            mutableState.value = State.ErrorState(throwable)
        }
    }
}

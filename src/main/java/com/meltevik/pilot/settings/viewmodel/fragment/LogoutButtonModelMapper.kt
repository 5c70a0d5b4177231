package com.meltevik.pilot.settings.viewmodel.fragment

import com.meltevik.sweetpotato.network.Connectivity

import app.state.ObservableFormState

// The logout button is only enabled while the network is available
object LogoutButtonModelMapper : Function1<Connectivity.Status, ObservableFormState> {
    override fun invoke(connectivity: Connectivity.Status): ObservableFormState {
        // Every status other than Available gives a disabled button.
        return ObservableFormState(isEnabled = connectivity == Connectivity.Status.Available)
    }
}

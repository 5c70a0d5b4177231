package com.meltevik.pilot

import app.auth.TokenProvider
import com.meltevik.sweetmyhager.SweetMyHagerSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Same session bridge, typed for the auth TokenProvider used by CoreUtils.
 */
class SweetMyHagerTokenSource : TokenProvider {

    override fun getAccessToken(): String? {
        return SweetMyHagerSession.getAccessToken()
    }

    // The interface is Java: its suspend form is the method taking the continuation.
    override fun refreshAccessToken(completion: Continuation<in Unit>): Any? =
        suspend {
            SweetMyHagerSession.performTokenRequest()
        }.startCoroutineUninterceptedOrReturn(completion)

}

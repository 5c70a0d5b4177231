/*
 * Checks that AccountCredentialStore keeps one name and password pair per serial number, returns
 * it again, and clears one serial's pair while leaving another's in place. Before each test,
 * AndroidKeyStoreStandIn is installed and Koin is started with the Robolectric application as its
 * Android context. After each test, Koin is stopped so the next test can start it again.
 */
package app.pilot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import keystore.AndroidKeyStoreStandIn;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountCredentialStoreTest {

    @Before
    public void startApplicationKoin() {
        AndroidKeyStoreStandIn.install();
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, RuntimeEnvironment.getApplication());
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void stopApplicationKoin() {
        // Koin holds one global context, so without stopping it here the next test's startKoin
        // would fail because a context is already running.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void credentialsAreKeptPerSerialNumberUntilCleared() {
        AccountCredentialStore.saveCredentials("TJA510-AB12", "installer", "s3cret");
        AccountCredentialStore.saveCredentials("TJA510-CD34", "other", "pw");

        // Keys are lower-cased, so the serial number matches in any case.
        Pair<String, String> credentials = AccountCredentialStore.getCredentials("tja510-ab12");
        assertEquals("installer", credentials.getFirst());
        assertEquals("s3cret", credentials.getSecond());

        // After clearing, the lookup still returns a Pair, but both of its members are null, and
        // the other serial's entry is untouched.
        AccountCredentialStore.clearCredentials("TJA510-AB12");
        Pair<String, String> cleared = AccountCredentialStore.getCredentials("TJA510-AB12");
        assertNull(cleared.getFirst());
        assertNull(cleared.getSecond());
        assertEquals("other", AccountCredentialStore.getCredentials("TJA510-CD34").getFirst());
    }
}

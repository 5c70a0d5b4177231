/*
 * Keeps login and password strings per serial number in encrypted shared preferences. The static
 * initializer resolves a Context from Koin, builds an AES256-GCM master key and opens the
 * "pilotPreferences" file once. Keys are the serial lowercased with Locale.ROOT plus "_login" or
 * "_pwd", so serials that differ only in case share one entry.
 */
package app.pilot.account;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.util.Locale;

import jvm.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import logs.Logger2;


public final class AccountCredentialStore implements KoinComponent {
    public static final SharedPreferences preferences;
    /**
     * Static initializers run in text order, so INSTANCE already exists when the block below hands
     * it to CredentialStoreContextLookup.
     */
    public static final AccountCredentialStore INSTANCE = new AccountCredentialStore();

    static {
        // The lazy is read twice below; the second getValue returns the cached Context without
        // another Koin lookup.
        Lazy<Context> contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CredentialStoreContextLookup(INSTANCE));
        MasterKey.Builder keyBuilder = new MasterKey.Builder((Context) contextLazy.getValue());
        keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        try {
            MasterKey masterKey = keyBuilder.build();
            preferences = EncryptedSharedPreferences.create((Context) contextLazy.getValue(), "pilotPreferences", masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Thrown from the static initializer, this surfaces as ExceptionInInitializerError,
            // and later uses of the class fail with NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    public static Pair<String, String> getCredentials(String serialNumber) {
        Pair<String, String> credentials;
        try {
            SharedPreferences prefs = preferences;
            // Absent entries come back null through the default. Any exception is logged and
            // turned into a pair of nulls, so callers cannot tell a failed read from no stored
            // entry.
            credentials = new Pair<>(prefs.getString(serialNumber != null ? loginKey(serialNumber) : null, null), prefs.getString(serialNumber != null ? passwordKey(serialNumber) : null, null));
        } catch (Exception e) {
            Logger2.tree.e(e);
            credentials = new Pair<>(null, null);
        }
        return credentials;
    }

    public static String loginKey(String serialNumber) {
        // Locale.ROOT keeps the key the same whatever the device language; "AB12" gives
        // "ab12_login".
        String lowerCase = serialNumber.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase.concat("_login");
    }

    public static String passwordKey(String serialNumber) {
        String lowerCase = serialNumber.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase.concat("_pwd");
    }

    public static void saveCredentials(String serialNumber, String login, String password) {
        Intrinsics.checkNotNullParameter("serialNumber", serialNumber);
        Intrinsics.checkNotNullParameter("login", login);
        Intrinsics.checkNotNullParameter("password", password);
        String lk = loginKey(serialNumber);
        String pk = passwordKey(serialNumber);
        SharedPreferences prefs = preferences;
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(lk, login);
        edit.putString(pk, password);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting errors.
        edit.apply();
    }

    /**
     * A null serial fails in toLowerCase with NullPointerException, since nothing here checks it.
     */
    public static void clearCredentials(String serialNumber) {
        AccountCredentialStore store = INSTANCE;
        String loginKey = store.loginKey(serialNumber);
        SharedPreferences prefs = preferences;
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(loginKey);
        edit.remove(store.passwordKey(serialNumber));
        edit.apply();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}

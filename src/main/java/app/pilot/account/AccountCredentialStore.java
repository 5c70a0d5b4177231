package app.pilot.account;

import android.content.Context;

import java.util.Locale;

import jvm.Intrinsics;

import koin.KoinComponent;

import koincore.Koin;

import lang.ContextLazy;
import kotlin.Pair;

import logs.Logger2;

import securepref.MasterKey;
import securepref.Preferences;

import firebase.perf.util.LazyFactory;

/**
 * Stores a login and password for each device serial number in preferences opened with a master
 * key.
 */
public final class AccountCredentialStore implements KoinComponent {
    public static final Preferences preferences;
    public static final AccountCredentialStore INSTANCE = new AccountCredentialStore();

    static {
        // INSTANCE must stay declared above this block, or it would still be null when passed in.
        ContextLazy contextLazy = LazyFactory.createLazy(1, new CredentialStoreContextLookup(INSTANCE));
        MasterKey.Builder keyBuilder = new MasterKey.Builder((Context) contextLazy.getValue());
        keyBuilder.applyDefaults();
        MasterKey masterKey = keyBuilder.build();
        preferences = Preferences.create((Context) contextLazy.getValue(), "pilotPreferences", masterKey);
    }

    /**
     * A null serial number gives null keys. Any read failure is logged and gives (null, null), so
     * a failure looks the same as having no stored credentials.
     */
    public final Pair<String, String> getCredentials(String serialNumber) {
        Pair<String, String> credentials;
        try {
            Preferences prefs = preferences;
            credentials = new Pair<>(prefs.getString(serialNumber != null ? loginKey(serialNumber) : null, null), prefs.getString(serialNumber != null ? passwordKey(serialNumber) : null, null));
        } catch (Exception e) {
            Logger2.tree.e(e);
            credentials = new Pair<>(null, null);
        }
        return credentials;
    }

    /**
     * Lower-casing with Locale.ROOT makes keys the same on every device locale, for example "AB12"
     * becomes "ab12_login".
     */
    public final String loginKey(String serialNumber) {
        String lowerCase = serialNumber.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase.concat("_login");
    }

    public final String passwordKey(String serialNumber) {
        String lowerCase = serialNumber.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase.concat("_pwd");
    }

    /**
     * Both values are written in one edit, so the login and password are applied together.
     */
    public final void saveCredentials(String serialNumber, String login, String password) {
        Intrinsics.checkNotNullParameter("serialNumber", serialNumber);
        Intrinsics.checkNotNullParameter("login", login);
        Intrinsics.checkNotNullParameter("password", password);
        String lk = loginKey(serialNumber);
        String pk = passwordKey(serialNumber);
        Preferences prefs = preferences;
        Preferences.Editor edit = (Preferences.Editor) prefs.edit();
        edit.putString(lk, login);
        edit.putString(pk, password);
        edit.apply();
    }

    /**
     * This has no exception handling, unlike getCredentials. A null serial number throws from
     * toLowerCase.
     */
    public static void clearCredentials(String serialNumber) {
        AccountCredentialStore store = INSTANCE;
        String loginKey = store.loginKey(serialNumber);
        Preferences prefs = preferences;
        Preferences.Editor edit = (Preferences.Editor) prefs.edit();
        edit.remove(loginKey);
        edit.remove(store.passwordKey(serialNumber));
        edit.apply();
    }

    @Override // koin.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.Defaults.getKoin();
    }
}

/*
 * Loads the app's authorization settings from a JSON raw resource whose id is the static
 * configResId, so that field must be set before the first getInstance call. loadConfiguration
 * reads and parses the resource and hashes the buffered bytes with SHA-256. It then copies string
 * and URI values into the public fields, fills placeholders from string resources, confirms that
 * an activity in this app handles the redirect URI, and checks the endpoint keys. Value checks
 * chain from getRequiredHttpUri through getRequiredUri and getRequiredString down to
 * getOptionalString. Each failure raises InvalidConfigurationException, which the constructor
 * rethrows unchecked.
 */
package com.meltevik.sweetmyhager;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import app.util2.e_2;
import app.util2.u_2;
import app.util2.v_2;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import y7.b_2;

import zj.i_2;

/**
 * Represents the configuration that will be used. It reads the OAuth configuration from a static config file.
 **/
public final class SweetMyHagerConfiguration {

    /**
     * Stays null unless discovery_uri is present; in that case it is the only endpoint that is
     * stored.
     */
    public Uri discoveryUri;

    public Uri redirectUri;

    public Uri endSessionRedirectUri;

    public String authorizationScope;

    /**
     * Null when client_id is missing or blank; in that case, without discovery,
     * registration_endpoint_uri becomes required.
     */
    public String clientId;

    public String audience;

    public String uiLocales;

    public String acrValues;

    private static final String KEY_AUTHORIZATION_ENDPOINT_URI = "authorization_endpoint_uri";

    private static final String KEY_TOKEN_ENDPOINT_URI = "token_endpoint_uri";

    private static final String KEY_REGISTRATION_ENDPOINT_URI = "registration_endpoint_uri";

    private static final String KEY_END_SESSION_ENDPOINT_URI = "end_session_endpoint";

    private static final String KEY_USER_INFO_ENDPOINT_URI = "user_info_endpoint_uri";

    private static final String KEY_DISCOVERY_ENDPOINT_URI = "discovery_uri";

    private static final String KEY_REDIRECT_URI = "redirect_uri";

    private static final String KEY_END_SESSION_REDIRECT_URI = "end_session_redirect_uri";

    private static final String KEY_HTTPS_REQUIRED = "https_required";

    private static final String KEY_AUTHORIZATION_SCOPE = "authorization_scope";

    private static final String KEY_CLIENT_ID = "client_id";

    private static final String KEY_AUDIENCE = "audience";

    private static final String KEY_UI_LOCALES = "ui_locales";

    private static final String KEY_ACR_VALUES = "acr_values";

    public final Context appContext;

    public final Resources resources;

    /**
     * Set by loadConfiguration. Every getter reads from it, so the getters work only after a
     * successful parse.
     */
    public JSONObject configJson;

    /**
     * The weak reference only caches the instance. Once no caller holds it, it can be collected,
     * and the next getInstance reloads everything from scratch.
     */
    public static WeakReference<SweetMyHagerConfiguration> instanceRef =
            new WeakReference<>(null);

    public static int configResId;


    public static SweetMyHagerConfiguration getInstance(Context context) {
        SweetMyHagerConfiguration config = instanceRef.get();
        if (config == null) {
            config = new SweetMyHagerConfiguration(context);
            instanceRef = new WeakReference<>(config);
        }
        return config;
    }



    public SweetMyHagerConfiguration(Context context) {
        appContext = context;
        context.getSharedPreferences("config", Context.MODE_PRIVATE);
        resources = context.getResources();
        try {
            // A failed load is rethrown unchecked, with its cause.
            loadConfiguration(configResId);
        } catch (InvalidConfigurationException | NoSuchAlgorithmException ex) {
            throw new IllegalStateException("Failed to load configuration: " + ex.getMessage(), ex);
        }
    }

    /**
     * The checked exception from MessageDigest.getInstance is declared: no Lombok processor runs here.
     */
    @SneakyThrows
    public final void loadConfiguration(int resourceId) throws InvalidConfigurationException, NoSuchAlgorithmException {
        e_2 sourceBuffer;
        try {
            // Reads the whole raw resource into sourceBuffer and decodes it as UTF-8. JSON errors
            // and any other failure, such as a missing resource id, become
            // InvalidConfigurationException, and only the message is kept.
            u_2 source = b_2.e(b_2.r(resources.openRawResource(resourceId)));
            sourceBuffer = new e_2();
            source.L(sourceBuffer);
            String json = sourceBuffer.M(StandardCharsets.UTF_8);
            configJson = new JSONObject(json);
        } catch (JSONException ex) {
            throw new InvalidConfigurationException("Unable to parse configuration: " + ex.getMessage());
        } catch (Exception ex) {
            throw new InvalidConfigurationException("Failed to read configuration: " + ex.getMessage());
        }

        // SHA-256 over every segment of the buffered configuration
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // Walks the ring of nodes from sourceBuffer.s through f until it returns to the start,
        // hashing each node's array a from offset b for c minus b bytes. For two nodes with ranges
        // 0..8192 and 0..100 that is 8292 bytes. A null s hashes nothing.
        v_2 current = sourceBuffer.s;
        v_2 next;
        if (current != null)  {
            final byte[] data = current.a;
            int pos = current.b;
            int limit = current.c-current.b;
            messageDigest.update(data, pos, limit);
            next = current.f;
            i_2.c(next);
            while (next != current)  {
                final byte[] data2 = next.a;
                int pos2 = next.b;
                int limit2 = next.c-next.b;
                messageDigest.update(data2, pos2 , limit2);
                i_2.c(next.f);
                next = next.f;
            }
        }
        byte[] digest = messageDigest.digest();
        i_2.e("messageDigest.digest()", digest);
        bo.i_2 configStateToken = new bo.i_2(digest);
        configStateToken.d();

        // Optional keys yield null when absent or blank, while required keys throw. A missing
        // authorization_scope therefore stops the load before any redirect or endpoint check.
        clientId = getOptionalString(KEY_CLIENT_ID);
        audience = getOptionalString(KEY_AUDIENCE);
        uiLocales = getOptionalString(KEY_UI_LOCALES);
        acrValues = getOptionalString(KEY_ACR_VALUES);
        authorizationScope = getRequiredString(KEY_AUTHORIZATION_SCOPE);
        redirectUri = getRequiredUri(KEY_REDIRECT_URI);
        endSessionRedirectUri = getRequiredUri(KEY_END_SESSION_REDIRECT_URI);

        try {
            // Placeholders are replaced from string resources whose ids are held in
            // SweetMyHagerSession.UiSettings. A failure is only logged and leaves the value as
            // written, so the load continues.
            if (!TextUtils.isEmpty(uiLocales) && uiLocales.contains("{UI_LOCALES}")) {
                uiLocales = uiLocales.replace("{UI_LOCALES}", appContext.getString(SweetMyHagerSession.UiSettings.iconColor));
            }
        } catch (Exception ex) {
            kp.a_2.a.f(ex, "Failed to set ui locales", new Object[0]);
        }

        try {
            if (!TextUtils.isEmpty(acrValues) && acrValues.contains("{ACR_VALUES_COUNTRY}")) {
                acrValues = acrValues.replace("{ACR_VALUES_COUNTRY}", appContext.getString(SweetMyHagerSession.UiSettings.textColor));
            }
        } catch (Exception ex) {
            kp.a_2.a.f(ex, "Failed to set acr values", new Object[0]);
        }

        // verify that the redirect URI is handled by the app
        Intent redirectIntent = new Intent();
        redirectIntent.setPackage(appContext.getPackageName());
        redirectIntent.setAction(Intent.ACTION_VIEW);
        redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        redirectIntent.setData(redirectUri);
        if (appContext.getPackageManager().queryIntentActivities(redirectIntent, 0).isEmpty()) {
            throw new InvalidConfigurationException(
                    "redirect_uri is not handled by any activity in this app! Ensure that the appAuthRedirectScheme in your build.gradle file is correctly configured, or that an appropriate intent filter exists in your app manifest.");
        }

        // Without a discovery URI, the authorization, token and user-info endpoints must be
        // http(s) URIs and the end-session endpoint any valid URI. These are only validated, not
        // stored.
        if (getOptionalString(KEY_DISCOVERY_ENDPOINT_URI) == null) {
            getRequiredHttpUri(KEY_AUTHORIZATION_ENDPOINT_URI);
            getRequiredHttpUri(KEY_TOKEN_ENDPOINT_URI);
            getRequiredHttpUri(KEY_USER_INFO_ENDPOINT_URI);
            getRequiredUri(KEY_END_SESSION_ENDPOINT_URI);

            if (clientId == null) {
                getRequiredHttpUri(KEY_REGISTRATION_ENDPOINT_URI);
            }
        } else {
            discoveryUri = getRequiredHttpUri(KEY_DISCOVERY_ENDPOINT_URI);
        }

        configJson.optBoolean(KEY_HTTPS_REQUIRED, true);
    }

    public final Uri getRequiredHttpUri(String propName) throws InvalidConfigurationException {
        Uri uri = getRequiredUri(propName);

        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme) || (!"http".equals(scheme) && !"https".equals(scheme))) {
            throw new InvalidConfigurationException(propName
                    + " must have an http or https scheme");
        }

        return uri;
    }

    public final Uri getRequiredUri(String propName) throws InvalidConfigurationException {
        String value = getRequiredString(propName);
        Uri uri;
        try {
            uri = Uri.parse(value);
        } catch (Exception ex) {
            throw new InvalidConfigurationException(propName + " could not be parsed", ex);
        }

        if (!(uri.isHierarchical() && uri.isAbsolute())) {
            throw new InvalidConfigurationException(propName + " must be hierarchical and absolute");
        }

        if (!TextUtils.isEmpty(uri.getEncodedUserInfo())) {
            throw new InvalidConfigurationException(propName + " must not have user info");
        }

        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            throw new InvalidConfigurationException(propName + " must not have query parameters");
        }

        if (!TextUtils.isEmpty(uri.getEncodedFragment())) {
            throw new InvalidConfigurationException(propName + " must not have a fragment");
        }

        return uri;
    }

    public final String getRequiredString(String propName) throws InvalidConfigurationException {
        String value = getOptionalString(propName);

        if (value == null) {
            throw new InvalidConfigurationException(
                    propName + " is required but not specified in the configuration");
        }

        return value;
    }

    public final String getOptionalString(String propertyName) {
        // optString gives an empty string for a missing key and the string form of any other
        // value. A blank value and a missing key therefore both return null, and a boolean true
        // returns "true".
        String value = configJson.optString(propertyName).trim();
        return (TextUtils.isEmpty(value)) ? null : value;
    }

    /**
     * Checked error for any missing or malformed configuration value; the two-argument form keeps
     * the underlying cause.
     */
    public static final class InvalidConfigurationException extends Exception {

        public InvalidConfigurationException(String message) {
            super(message);
        }

        public InvalidConfigurationException(String message, Exception ex) {
            super(message, ex);
        }
    }
}

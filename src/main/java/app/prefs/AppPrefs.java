/*
 * Stores and reads the running app's session tokens, user details and flags in one private
 * SharedPreferences file whose name is chosen from the app's package name, so each package keeps
 * its own file. A lazily created single instance holds that SharedPreferences object. getInstance
 * must be called with a Context before any getter or setter, and later calls reuse the first
 * instance. Setters save through apply, and clearTokens and clearUserSession each remove a group
 * of keys in a single edit.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmelio.guudjob.Guudjob;

/**
 * clase envoltorio que nos permite gestionar las preferencias y los tokens de la aplicación actual,
 * las cuales se guardan según el nombre de cada aplicación para que sean compartidas entre todas las
 * versiones de dicha aplicación, pero no entre las diferentes aplicaciones del proyecto
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AppPrefs {

    // Computed once, during class initialization, so the package name is read only the first time
    // AppPrefs is touched.
    private final static String prefsName = buildPrefsName();

    // Maps the package name returned by getAppPackageName to a file name; for example
    // "com.workapp.beta" yields "beta_prefs".
    private static String buildPrefsName() {
        switch (Guudjob.getAppPackageName()) {
            case "com.vendor.workapp":
                return "workapp_prefs";
            case "com.workapp.gamma":
                return "gamma_prefs";
            case "com.workapp.beta":
                return "beta_prefs";
            case "com.workapp.theta":
                return "theta_prefs";
            case "com.workapp.delta":
                return "delta_prefs";
            case "com.workapp.zeta":
                return "zeta_prefs";
            case "com.workapp.epsilon":
                return "epsilon_prefs";
            case "com.workapp.lambda":
                return "lambda_prefs";
            case "com.workapp.iota":
                return "iota_prefs";
            case "com.workapp.alpha":
                return "alpha_prefs";
            case "com.workapp.kappa":
                return "kappa_prefs";
            case "com.workapp.eta":
                return "eta_prefs";
            default:
                // Because this runs from the static initializer of prefsName, an unlisted package
                // makes the first use of AppPrefs fail with ExceptionInInitializerError rather
                // than this exception directly.
                throw new RuntimeException("unrecognized package name");
        }
    }

    // Null until the first getInstance call, then shared by every caller.
    private static AppPrefs instance = null;

    private final SharedPreferences prefs;

    private AppPrefs(final Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    // Only the first call's Context is used to open the file; any Context passed later is ignored
    // and the existing instance is returned.
    public static AppPrefs getInstance(final Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public String getAuthToken() {
        // Returns null when no token is stored, unlike the other string getters, which fall back
        // to an empty string.
        return prefs.getString(PrefsKeys.AUTH_TOKEN, null);
    }

    public boolean getCheckForRoot() {
        // Defaults to true, so the check stays on until a caller explicitly stores false.
        return prefs.getBoolean(PrefsKeys.CHECK_FOR_ROOT, true);
    }

    public void setCheckForRoot(final boolean checkForRoot) {
        prefs.edit().putBoolean(PrefsKeys.CHECK_FOR_ROOT, checkForRoot).apply();
    }

    public void setAuthToken(final String authToken) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getAuthToken already returns the new token.
        prefs.edit().putString(PrefsKeys.AUTH_TOKEN, authToken).apply();
    }

    public void clearAuthToken() {
        prefs.edit().remove(PrefsKeys.AUTH_TOKEN).apply();
    }

    public String getLanguage() {
        return prefs.getString(PrefsKeys.LANGUAGE, "");
    }

    public void setLanguage(final String language) {
        prefs.edit().putString(PrefsKeys.LANGUAGE, language).apply();
    }

    public boolean getUserAcceptedTermsAndConditions() {
        return prefs.getBoolean(PrefsKeys.USER_ACCEPTED_TERMS_AND_CONDITIONS, false);
    }

    public void setUserAcceptedTermsAndConditions(final boolean accepted) {
        prefs.edit().putBoolean(PrefsKeys.USER_ACCEPTED_TERMS_AND_CONDITIONS, accepted).apply();
    }

    public boolean getUserAcceptedTerms() {
        return prefs.getBoolean(PrefsKeys.USER_ACCEPTED_TERMS, false);
    }

    public void setUserAcceptedTerms(final boolean accepted) {
        prefs.edit().putBoolean(PrefsKeys.USER_ACCEPTED_TERMS, accepted).apply();
    }

    public String getUserEmail() {
        return prefs.getString(PrefsKeys.USER_EMAIL, "");
    }

    public void setUserEmail(final String userEmail) {
        prefs.edit().putString(PrefsKeys.USER_EMAIL, userEmail).apply();
    }

    public String getUserId() {
        return prefs.getString(PrefsKeys.USER_ID, "");
    }

    public void setUserId(final String userId) {
        prefs.edit().putString(PrefsKeys.USER_ID, userId).apply();
    }

    public boolean getUserPremium() {
        return prefs.getBoolean(PrefsKeys.USER_PREMIUM, false);
    }

    public void setUserPremium(final boolean hasPremiumVersion) {
        prefs.edit().putBoolean(PrefsKeys.USER_PREMIUM, hasPremiumVersion).apply();
    }

    public int getAppVersion(){
        // Returns 1 when no version has ever been stored.
        return prefs.getInt(PrefsKeys.APP_VERSION, 1);
    }

    public void setAppVersion(final int appVersion){
        prefs.edit().putInt(PrefsKeys.APP_VERSION, appVersion).apply();
    }

    public String getUserAccessToken() {
        return prefs.getString(PrefsKeys.USER_ACCESS_TOKEN, "");
    }

    public void setUserAccessToken(final String userAccessToken) {
        prefs.edit().putString(PrefsKeys.USER_ACCESS_TOKEN, userAccessToken).apply();
    }

    public String getUserRefreshToken() {
        return prefs.getString(PrefsKeys.USER_REFRESH_TOKEN, "");
    }

    public void setUserRefreshToken(final String userRefreshToken) {
        prefs.edit().putString(PrefsKeys.USER_REFRESH_TOKEN, userRefreshToken).apply();
    }

    public void setUserMainCompanyId(final String userMainCompanyId) {
        prefs.edit().putString(PrefsKeys.USER_MAIN_COMPANY_ID, userMainCompanyId).apply();
    }

    public boolean getAlarmsHaveBeenSetup() {
        return prefs.getBoolean(PrefsKeys.ALARMS_HAVE_BEEN_SETUP, false);
    }

    public void setAlarmsHaveBeenSetup(final boolean val) {
        prefs.edit().putBoolean(PrefsKeys.ALARMS_HAVE_BEEN_SETUP, val).apply();
    }

    // Signs the user out by dropping the identity and token keys plus the literal "UserBasicInfo"
    // key in one edit. Email, language, premium, terms, alarm, company and app version values are
    // kept.
    public void clearUserSession() {
        prefs.edit()
                .remove("UserBasicInfo")
                .remove(PrefsKeys.USER_ACCESS_TOKEN)
                .remove(PrefsKeys.USER_REFRESH_TOKEN)
                .remove(PrefsKeys.USER_ID)
                .remove(PrefsKeys.AUTH_TOKEN)
                .apply();
    }

    // shared preferences keys
    private static class PrefsKeys {
        /**
         * These strings are the names under which values are saved, so renaming one leaves data
         * stored under the old name unreachable.
         */
        static final String USER_ID = "userId";
        static final String AUTH_TOKEN = "authToken";
        static final String USER_ACCESS_TOKEN = "userAccessToken";
        static final String USER_REFRESH_TOKEN = "userRefreshToken";
        static final String USER_EMAIL = "userEmail";
        static final String LANGUAGE = "language";
        static final String USER_PREMIUM = "userPremium";
        static final String CHECK_FOR_ROOT = "checkForRoot";
        static final String USER_MAIN_COMPANY_ID = "userMainCompanyId";
        static final String USER_ACCEPTED_TERMS = "userAcceptedTerms";
        static final String USER_ACCEPTED_TERMS_AND_CONDITIONS = "userAcceptedTermsAndConditions";
        static final String ALARMS_HAVE_BEEN_SETUP = "alarmsHaveBeenSetup";
        static final String APP_VERSION = "appVersion";
    }

    // Drops only the access and refresh tokens, keeping authToken and userId, unlike
    // clearUserSession.
    public void clearTokens() {
        prefs.edit()
                .remove(PrefsKeys.USER_ACCESS_TOKEN)
                .remove(PrefsKeys.USER_REFRESH_TOKEN)
                .apply();
    }
}

/*
 * Keeps the login flag, token, phone, user id, SMS code and nickname in the default
 * SharedPreferences through MyUtils. Each setter writes one key with apply(), and each getter
 * reads one key with its own default.
 */
package cn.dorlevia.maserati.utils;

/**
 * The logged-in user's session values, one SharedPreferences key each.
 */
public class Preferences {
    /**
     * These key strings are what is stored on the device, so renaming one drops the value that was
     * saved under the old key.
     */
    private static final String IS_LOGIN = "is_login";
    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String USER_ID = "user_id";
    private static final String CODE = "code";
    private static final String NICK_NAME = "nick_name";

    public static void saveIsLogin(boolean isLogin) {
        MyUtils.getPreferences().edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public static boolean getIsLogin() {
        // Returns false until a login has been saved, so a fresh install counts as logged out.
        return MyUtils.getPreferences().getBoolean(IS_LOGIN, false);
    }

    public static void saveToken(String token) {
        MyUtils.getPreferences().edit().putString(TOKEN, token).apply();
    }

    public static String getToken() {
        // Returns an empty string when no token is saved, which matches the empty token written on
        // sign-out.
        return MyUtils.getPreferences().getString(TOKEN, "");
    }

    public static void savePhone(String phone) {
        MyUtils.getPreferences().edit().putString(PHONE, phone).apply();
    }

    public static void saveUserId(String userId) {
        MyUtils.getPreferences().edit().putString(USER_ID, userId).apply();
    }

    /**
     * The SMS code the server returned; the screens compare the typed code with it.
     */
    public static void saveCode(String code) {
        MyUtils.getPreferences().edit().putString(CODE, code).apply();
    }

    public static String getCode() {
        // Unlike the other getters, this defaults to null, so it returns null until a code has
        // been saved.
        return MyUtils.getPreferences().getString(CODE, null);
    }

    public static void saveUserNickName(String nickName) {
        MyUtils.getPreferences().edit().putString(NICK_NAME, nickName).apply();
    }

    public static String getNickName() {
        // Returns an empty string if no nickname has been saved.
        return MyUtils.getPreferences().getString(NICK_NAME, "");
    }
}

/*
 * Shared string constants, implicitly public static final, used by name instead of repeating the
 * literal values.
 */
package cn.dorlevia.maserati.constants;

/**
 * bundle传值的key
 */

public interface Extras {
    String GET_CODE_TYPE_PASSWORD = "password";
    String GET_CODE_TYPE_SIGN_UP = "signUp";

    String TITLE = "title";
    String URL = "url";
    String PHONE = "4000123456";

    String AVATAR_PATH = "avatar_path";

}

/*
 * Base for the parameter classes here that send the stored login token.
 */
package cn.dorlevia.maserati.mvp.param;

import cn.dorlevia.maserati.utils.Preferences;

import java.io.Serializable;

/**
 * TokenParam
 */
public class TokenParam implements Serializable {
    /**
     * The token is read from Preferences when each instance is built, before any subclass
     * constructor body runs, so an object keeps the token it was built with.
     */
    public String token = Preferences.getToken();
}

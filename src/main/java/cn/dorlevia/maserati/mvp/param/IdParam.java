/*
 * Holds one id as a string and accepts either a long or a string, plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * IdParam
 */
public class IdParam extends TokenParam {

    public String id;

    /**
     * A long is stored as its decimal text, so 42L becomes "42".
     */
    public IdParam(long id) {
        this.id = String.valueOf(id);
    }

    public IdParam(String id) {
        this.id = id;
    }

    public IdParam(long id, Object token) {
        this.id = String.valueOf(id);
    }

    public IdParam(String id, Object token) {
        this.id = id;
    }


}

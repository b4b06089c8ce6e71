/*
 * Adds a type string, set by the constructor, to the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * TypeTokenParam
 */
public class TypeTokenParam extends TokenParam {
    public String type;


    public TypeTokenParam(String type) {
        this.type = type;
    }
}

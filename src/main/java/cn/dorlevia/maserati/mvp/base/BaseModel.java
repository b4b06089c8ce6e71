/*
 * Marker interface with no methods for MVP model classes.
 */
package cn.dorlevia.maserati.mvp.base;

public interface BaseModel {
}

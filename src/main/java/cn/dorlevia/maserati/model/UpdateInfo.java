/*
 * Pairs a url string with a version string; nothing here parses or compares them.
 */
package cn.dorlevia.maserati.model;

public class UpdateInfo {

    public String url;

    /**
     * 版本号
     */
    public String version;
}

/*
 * Banner entry pairing an image string with a url string.
 */
package cn.dorlevia.maserati.model;

/**
 * @Description 首页轮播广告
 */
public class MainBannerInfo {

    public String image;
    public String url;
}

/*
 * Image and url pair; toString prints image first, though url is declared first.
 */
package cn.dorlevia.maserati.model;

public class StartImage {
    public String url;
    public String image;

    @Override
    public String toString() {
        return "StartImage{" +
                "image='" + image + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}

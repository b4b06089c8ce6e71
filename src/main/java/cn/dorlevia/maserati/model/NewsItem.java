/*
 * Selectable title and id pair; toString gives "=title=>" then the title, then "=id=>" and the id,
 * e.g. =title=>Cars=id=>3.
 */
package cn.dorlevia.maserati.model;

import android.support.annotation.NonNull;

public class NewsItem {
    public String id;
    public String title;
    public boolean isSelected;

    @NonNull
    @Override
    public String toString() {
        return "=title=>" + title + "=id=>" + id;
    }
}

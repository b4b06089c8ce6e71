/*
 * Carries an activity's id and title, a person's name and phone, and an item string, plus the
 * inherited token; each value is stored as given, with no checks.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CreateActivityParam
 */
public class CreateActivityParam extends TokenParam {

    public String activity_id;
    public String activity_title;
    public String name;
    public String phone;
    public String item;

    public CreateActivityParam(String activity_id, String activity_title, String name, String phone, String item) {
        this.activity_id = activity_id;
        this.activity_title = activity_title;
        this.name = name;
        this.phone = phone;
        this.item = item;
    }
}

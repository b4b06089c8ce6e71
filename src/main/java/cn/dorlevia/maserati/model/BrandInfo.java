/*
 * Brand record with id, image, title, timestamps and int status, plus an isChecked flag. The
 * two-argument constructor fills only id and title, leaving the other strings null, status 0 and
 * isChecked false. toString prints every field except image.
 */
package cn.dorlevia.maserati.model;

public class BrandInfo {
    public BrandInfo() {
    }

    public BrandInfo(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long id;
    public String image;
    public String title;
    public String create_time;
    public String update_time;
    public int status;

    public boolean isChecked;

    @Override
    public String toString() {
        return "BrandInfo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", status=" + status +
                ", isChecked=" + isChecked +
                '}';
    }
}

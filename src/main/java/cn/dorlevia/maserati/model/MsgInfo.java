/*
 * Serializable message entry. The one-argument constructor sets only id, so title, info and the
 * other strings stay null, and status and user_id stay 0.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

/**
 * @Description 消息列表条目
 */

public class MsgInfo implements Serializable {
    public MsgInfo(){}

    public MsgInfo(long id){
        this.id = id;
    }

    public long id;

    public String title;
    public String info;
    public String create_time;
    public int status;

    public String create_user;
    public int user_id;
    public String flag;
}

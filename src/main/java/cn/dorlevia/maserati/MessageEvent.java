package cn.dorlevia.maserati;

/**
 * EventBus event; type says what happened. Some posters use bare numbers (24, 25, 32, 1092, 1093,
 * 1289, 1365), so the named types stay clear of those.
 */
public class MessageEvent {
    /**
     * Values 1 to 6. A new type needs a number unused here and unused by the bare numbers listed
     * above.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_LOGOUT = 2;
    public static final int TYPE_INFO_MODIFIED_SUCCESS = 3;
    public static final int TYPE_FAV_CHANGED = 4;
    public static final int TYPE_ADD_VEHICLE_SUCCESS = 5;
    public static final int TYPE_VEHICLE_DELETE_SUCCESS = 6;

    public int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}

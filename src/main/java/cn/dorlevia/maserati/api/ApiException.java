package cn.dorlevia.maserati.api;

/**
 * 接口错误: the server's (or the observer's) error code and message.
 */
public class ApiException extends RuntimeException {
    public String code;
    /**
     * Same text as passed to super, so getMessage() returns it too.
     */
    public String msg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}

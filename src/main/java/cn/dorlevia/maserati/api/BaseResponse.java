package cn.dorlevia.maserati.api;

/**
 * 服务端返回的统一格式: code, msg and the payload under data (the region calls answer under result).
 */
public class BaseResponse<T> {
    public String code;
    public String msg;
    public T data;
    /**
     * Gson leaves whichever of data or result the answer lacks as null.
     */
    public T result;
}

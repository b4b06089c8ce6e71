/*
 * Retrofit converter that every response body passes through. The body is read once as text,
 * checked through a raw BaseResponse, then parsed again into the type the ApiService method
 * declares. An ApiException thrown here reaches the caller as the Observable's error.
 */
package cn.dorlevia.maserati.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 解析服务端返回: a code other than SUCCESS_CODE becomes an ApiException with the server's code and msg.
 */
public class ResponseConverterFactory extends Converter.Factory {
    public static final String SUCCESS_CODE = "100";
    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The body stream can be read only once, and the text is parsed twice.
                String json = value.string();
                BaseResponse response = gson.fromJson(json, BaseResponse.class);
                if (!SUCCESS_CODE.equals(response.code)) {
                    throw new ApiException(response.code, response.msg);
                }
                // The second parse uses the full generic type, e.g. BaseResponse<List<BrandInfo>>
                // for getBrandList.
                return gson.fromJson(json, type);
            }
        };
    }
}

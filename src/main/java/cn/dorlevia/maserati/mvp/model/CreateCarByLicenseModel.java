package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.constract.CreateCarByLicenseContract;
import cn.dorlevia.maserati.utils.Preferences;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Sends a multipart request: an optional image part, the VIN and the token as separate text
 * parts.
 */
public class CreateCarByLicenseModel implements CreateCarByLicenseContract.Model{
    @Inject
    public CreateCarByLicenseModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    /**
     * A null imagePath leaves the image part null, and the request is still sent with data and
     * token only.
     */
    @Override
    public Observable<BaseResponse> createCarByLicense(String imagePath,String vin) {

        MultipartBody.Part body = null;
        // Only a non-null path builds a file part; the file itself is read when the body is
        // written, not here.
        if (imagePath != null){
            File file = new File(imagePath);
            // Create a request body with file and multipart media type
            RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Create MultipartBody.Part using file request-body,file name and part name
            body = MultipartBody.Part.createFormData("head_image", file.getName(), fileReqBody);
        }

        // The VIN goes out as its own text/json part.
        RequestBody data = RequestBody.create(
                MediaType.parse("text/json"), vin
        );

        // The token is sent as a separate part, read from Preferences at call time.
        RequestBody token = RequestBody.create(
                MediaType.parse("text/json"), Preferences.getToken()
        );


        return RetrofitUtils.getDefaultApi().createCarByLicense(body, data, token).compose(RxUtils.io_main());
    }
}

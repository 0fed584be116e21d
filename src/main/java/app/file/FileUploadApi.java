/*
 * Retrofit service that POSTs a multipart body to the relative path "uploadWithStreamBatch" and
 * emits the wrapped array of FileUploadEntity results as an Observable.
 */
package app.file;

import com.torsavio.module.basecommon.entity.FileUploadEntity;
import com.torsavio.module.basecommon.http.HttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileUploadApi {

    @POST("uploadWithStreamBatch")
    Observable<HttpResult<FileUploadEntity[]>> uploadStreamBatch(@Body MultipartBody requestBody);
}

package app.file;

import com.torsavio.module.basecommon.entity.FileUploadEntity;
import com.torsavio.module.basecommon.http.HttpResult;

import g.a.q;

import j.z;

import m.y.l_2;

public interface FileUploadApi {

    /**
     * The request body is sent as given. The result wraps an array of FileUploadEntity.
     */
    @l_2("uploadWithStreamBatch")
    q<HttpResult<FileUploadEntity[]>> uploadStreamBatch(@m.y.a z requestBody);
}

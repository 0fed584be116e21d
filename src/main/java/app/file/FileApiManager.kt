/*
 * Holds one lazily built HTTP client interface for file uploads, reached through the shared
 * instance. getFileApi returns the cached interface, or builds it against the upload base URL on
 * first use.
 */
package app.file

import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.config.EnvConfig
import com.bralevex.library.http.base.VenusHttpClient

class FileApiManager {

    private constructor() {

    }

    @Volatile
    private var fileApi: FileUploadApi? = null

    fun getFileApi(): FileUploadApi {
        return fileApi
                ?: synchronized(this) {
                    // Built under the instance lock. Once the volatile field is set, later calls
                    // return it without entering this block.
                    val clientFile = VenusHttpClient.Builder(BaseApplication.appContext, EnvConfig.INSTANCE.fileUploadUrl)
                            .setHttpTimeout(10, 30, 90)
                            .addInterceptor(TokenInterceptor())
                            .proxyable(false)
                            .showLog(false)
                            .build()

                    fileApi = clientFile.create(FileUploadApi::class.java)
                    fileApi!!
                }
    }

    companion object {
        val instance by lazy { FileApiManager() }
    }
}

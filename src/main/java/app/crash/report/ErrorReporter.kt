package app.crash.report

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Future
import org.json.JSONObject
import com.alibaba.android.arouter.thread.DefaultPoolExecutor

object ErrorReporter {

    /**
     * The robot webhook the reports are posted to; a test or the start may point it at loopback.
     */
    @JvmField
    var webhookUrl = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN"

    /**
     * Posts one markdown message per run; any exception is printed and swallowed, so a failed send
     * never reaches the caller.
     */
    class Sender(private val msg: Describable) : Runnable {
        override fun run() {
            var out: PrintWriter? = null
            var reader: BufferedReader? = null
            var connection: HttpURLConnection? = null

            try {
                // 请求json
                val request: JSONObject = JSONObject()
                request.put("msgtype", "markdown")
                // 发送内容
                val content: JSONObject = JSONObject()
                content.put("title", "WARNING")
                content.put("text", msg.describe())
                request.put("markdown", content)
                val param = request.toString()
                // 创建连接
                val url = URL(webhookUrl)
                connection = url.openConnection() as HttpURLConnection

                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Charset", "UTF-8")
                // 设置请求方式
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connect()

                // 获取URLConnection对象对应的输出流
                out = PrintWriter(connection.outputStream)
                // 发送请求参数
                out.write(param)
                // flush输出流的缓冲
                out.flush()

                // Getting the input stream waits for the server's response; an error status throws
                // here and the catch swallows it.
                reader = BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"))
            } catch (e: Exception) {
                // 打印错误信息
                e.printStackTrace()
            } finally {
                // 关闭连接
                connection?.disconnect()
                // 关闭流
                closeStream(out)
                closeStream(reader)
            }
        }
    }

    /**
     * Returns the queued send, or null for a null throwable.
     */
    fun reportThrowable(throwable: Throwable?): Future<*>? {
        if(throwable != null)
            return sendAsync(CrashReport.factory.create(throwable))
        return null
    }

    /**
     * A null list sends nothing; an empty list is still sent.
     */
    fun reportMessage(title: String, list: List<String>?, description: String) {
        if (list != null)
            sendAsync(ListReport.factory.create(list, title, description))
    }

    /**
     * Returns once the Sender is queued, with a Future that is done when the send ends; the outcome
     * of the send is never reported back.
     */
    fun sendAsync(message: Describable): Future<*> =
        DefaultPoolExecutor.getInstance().submit(Sender(message))

    /**
     * Accepts null, and ignores IOException so the next close in the finally block still runs.
     */
    private fun closeStream(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {

        }
    }

}

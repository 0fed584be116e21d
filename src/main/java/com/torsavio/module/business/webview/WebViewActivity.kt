/*
 * Hosts one page fragment: a message detail when a message number is given, otherwise a
 * WebViewFragment that loads a URL or HTML data. The start overloads differ only in the extras
 * they set and in whether they ask for a result. The fragment is kept so that back presses go to
 * it first. Every page gets a white bar with a black title and menu.
 */
package com.torsavio.module.business.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.fragment.BackHandlingFragment
import app.base.fragment.HyperTextFragment
import app.base.fragment.WebViewFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.business.R

/**
 * 网页容器：url 或 html 用 WebViewFragment；消息编号用 HyperTextFragment（消息详情）。
 * 经路由 "/app/webview" 打开时从 extras 读 "url"。
 */
@Route(path = "/app/webview")
class WebViewActivity : AppCompatActivity() {

    /**
     * Set to the page added in onCreate; null only before that.
     */
    private var fragment: BackHandlingFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val content = intent.getStringExtra(KEY_URL)
        val title = intent.getStringExtra(KEY_TITLE)
        val messageNo = intent.getStringExtra(KEY_MESSAGE_NO)
        val isData = intent.getBooleanExtra(KEY_IS_DATA, false)
        // A message number takes precedence, and the url and isData extras are then ignored.
        val page = if (messageNo != null) {
            HyperTextFragment.newInstance(null, null, messageNo, title, TOOLBAR_COLOR, NAVIGATION_BAR_COLOR, TITLE_COLOR, MENU_COLOR)
        } else {
            // isData decides which slot gets content: with true it goes in the second argument as
            // HTML and the url is null; with false it is the url.
            WebViewFragment.newInstance(
                if (isData) null else content, if (isData) content else null, title,
                TOOLBAR_COLOR, NAVIGATION_BAR_COLOR, TITLE_COLOR, MENU_COLOR
            )
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_holder, page).commit()
        fragment = page
    }

    override fun onBackPressed() {
        // The page goes back through its own history before the screen closes.
        if (fragment?.goBack() == true) return
        super.onBackPressed()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE_NO = "messageNo"
        private const val KEY_IS_DATA = "isData"

        private const val TOOLBAR_COLOR = Color.WHITE
        private const val NAVIGATION_BAR_COLOR = Color.WHITE
        private const val TITLE_COLOR = Color.BLACK
        private const val MENU_COLOR = Color.BLACK

        @JvmStatic
        fun start(activity: Activity, url: String) {
            // No title and isData false, so url loads as a web address.
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(KEY_URL, url))
        }

        /**
         * A message page: the detail of messageNo is loaded from the server.
         */
        @JvmStatic
        fun start(activity: Activity, messageNo: String, title: String?) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(KEY_MESSAGE_NO, messageNo)
                    .putExtra(KEY_TITLE, title)
            )
        }

        /**
         * content is a url, or html when isData is true. With a requestCode the caller gets the
         * page's result (AppJsBridge.nativeCloseWebView(true) sets RESULT_OK).
         */
        @JvmStatic
        fun start(activity: Activity, content: String, title: String?, isData: Boolean, requestCode: Int?) {
            val intent = Intent(activity, WebViewActivity::class.java)
                .putExtra(KEY_URL, content)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_IS_DATA, isData)
            // A null requestCode starts with no result; any other value, including 0, asks for
            // one.
            if (requestCode == null) activity.startActivity(intent) else activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, url: String, isData: Boolean, requestCode: Int) {
            // Always asks for a result and passes no title.
            start(activity, url, null, isData, requestCode)
        }
    }
}

/*
 * Shows web content inside a fragment with a toolbar whose back and close icons, title and colours
 * are set from the fragment arguments. onCreateView inflates rootView and then calls initWebView,
 * so every other method relies on that view having been created first. initWebView wires the
 * buttons, a chrome client that drives the progress bar, title and close icon, and a JavaScript
 * bridge, then reads the arguments and passes them to setToolbarColor and loadContent. The title
 * field is shared between loadContent, which sets it, and the chrome client, which falls back to
 * the page's own title while it is null.
 */
package app.base.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.webview.bridge.AppJsBridge
import app.common.device.info.setOnDebouncedClick
import app.ui.bank.StatusBarUtil
import com.torsavio.module.business.R
import com.bralevex.library.webview.scheme.SchemeManager
import com.bralevex.library.webview.view.VenusWebView

class WebViewFragment : BackHandlingFragment() {

    /**
     * Stays null until loadContent receives a non-null title, and is never cleared afterwards.
     */
    private var title: String? = null
    lateinit var rootView: View
        private set

    /**
     * Returns true only when the web view had history and stepped back; false if the view was
     * never created or has nothing to go back to.
     */
    override fun goBack(): Boolean {
        return if (::rootView.isInitialized) {
            if (rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()) {
                rootView.findViewById<VenusWebView>(R.id.webview).goBack()
                true
            } else
                false
        } else
            false
    }

    fun initWebView() {
        rootView.findViewById<ImageView>(R.id.iv_back).setOnDebouncedClick {
            activity?.onBackPressed()
        }
        rootView.findViewById<ImageView>(R.id.iv_close).setOnDebouncedClick {
            activity?.finish()
        }
        rootView.findViewById<VenusWebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            // If the superclass returns null, a blank 48x48 bitmap is returned instead.
            override fun getDefaultVideoPoster(): Bitmap {
                val viewPoster = super.getDefaultVideoPoster()

                if (viewPoster == null)
                    return Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)

                return viewPoster
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress < 100) {
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).progress = newProgress
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.VISIBLE
                } else {
                    // Progress 100 hides the bar, updates the title when none was passed in, and
                    // shows the close icon only if the web view can go back.
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.GONE
                    // 如果没有传入title，则使用网页自身的标题
                    if (title == null) {
                        view?.title?.let {
                            rootView.findViewById<TextView>(R.id.tv_title).text = it
                        }
                    }
                    applyCloseVisible(this@WebViewFragment.rootView.findViewById<VenusWebView>(R.id.webview).canGoBack())
                }
            }
        }

        // These global scheme settings are applied again on every initWebView call, before the
        // bridge is created.
        SchemeManager.setHost("driver.app.example")
        SchemeManager.setScheme("demoapp")

        // activity!! throws if the fragment is not attached.
        val bridge = AppJsBridge(activity!!, rootView.findViewById<VenusWebView>(R.id.webview), "skioBridge")
        rootView.findViewById<VenusWebView>(R.id.webview).addBridgeHandler(bridge)

        arguments?.apply {
            val webUrl = getString(K_URL)
            val webData = getString(K_DATA)
            val webTitle = getString(K_TITLE)

            // Missing keys fall back to a black toolbar and white navigation bar, title and icons.
            setToolbarColor(
                getInt("toolbarColor", Color.BLACK),
                getInt("navigationBarColor", Color.WHITE),
                getInt("titleColor", Color.WHITE),
                getInt("menuColor", Color.WHITE))

            loadContent(webUrl, webData, webTitle)
        }
    }

    private fun applyCloseVisible(visible: Boolean) {
        if (visible) {
            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the toolbar content does not
            // shift.
            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
        }
    }

    private fun isLdhEnabled(url: String): Boolean {
        return try {
            val ldhValue = Uri.parse(url).getQueryParameter("ldh")
            ldhValue != "0"
        } catch (e: Exception) {
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.webview_fragment, container, false)

        initWebView()

        return rootView
    }

    @SuppressLint("NewApi")
    fun setToolbarColor(toolbar: Int, navigationBar: Int, title: Int, menu: Int) {
        // The toolbar colour is reused for the status bar, and the menu colour tints both the back
        // and the close icon.
        rootView.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundColor(toolbar)
        rootView.findViewById<TextView>(R.id.tv_title).setTextColor(title)
        rootView.findViewById<ImageView>(R.id.iv_close).setColorFilter(menu)
        rootView.findViewById<ImageView>(R.id.iv_back).setColorFilter(menu)

        StatusBarUtil.INSTANCE.setStatusBarColor(activity!!, toolbar)
        StatusBarUtil.INSTANCE.setNavigationBarColorAuto(activity!!, navigationBar)
    }

    /**
     * Blanks the page, then clears the history and the cache, including disk files, before showing
     * the new content.
     */
    fun loadContent(url: String?, data: String?, title: String?) {
        rootView.findViewById<VenusWebView>(R.id.webview).loadDataWithBaseURL(null, "", "text/html", "utf-8",null)
        rootView.findViewById<VenusWebView>(R.id.webview).clearHistory()
        rootView.findViewById<VenusWebView>(R.id.webview).clearCache(true);
        //1、初始化title
        title?.let {
            this.title = it
            rootView.findViewById<TextView>(R.id.tv_title).text = it
        }
        //2、初始化url
        url?.let {
            // ldh=0 时隐藏顶部栏
            rootView.findViewById<Toolbar>(R.id.toolbar).visibility =
                if (isLdhEnabled(it)) View.VISIBLE else View.GONE
            // When url is non-null, this branch yields Unit, so data is loaded only when url is
            // null.
            rootView.findViewById<VenusWebView>(R.id.webview).loadUrl(it)
        } ?: data?.let {
            rootView.findViewById<VenusWebView>(R.id.webview).loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    companion object {
        fun newInstance(
            webUrl: String?,
            webData: String?,
            title: String?,
            toolbarColor: Int,
            navigationBarColor: Int,
            titleColor: Int,
            menuColor: Int
        ): WebViewFragment {
            // Colours are always stored, so the argument defaults in initWebView apply only to
            // bundles built elsewhere.
            val fragment = WebViewFragment()
            val args = Bundle().apply {
                putString(K_URL, webUrl)
                putString(K_DATA, webData)
                putString(K_TITLE, title)
                putInt("toolbarColor", toolbarColor)
                putInt("navigationBarColor", navigationBarColor)
                putInt("titleColor", titleColor)
                putInt("menuColor", menuColor)
            }
            fragment.arguments = args
            return fragment
        }

        private const val K_URL = "url"
        private const val K_DATA = "data"
        private const val K_TITLE = "title"
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

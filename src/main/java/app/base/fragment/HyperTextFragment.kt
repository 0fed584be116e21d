/*
 * Hosts a web view that shows a web address, a raw HTML fragment or a message fetched by number,
 * inside a toolbar whose colours come from the fragment arguments. The factory packs all inputs
 * into arguments; onCreateView inflates the layout and hands off to initWebView, which wires the
 * buttons, progress handling and JS bridge, then either asks the message presenter to load or
 * calls loadContent directly. loadContent is the one place that resets the web view and picks the
 * source, and showMessage reuses it for message bodies. rootView must be inflated before any
 * view-touching method runs.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.torsavio.module.business.R
import com.torsavio.module.rpc.response.driver.EventMessage
import com.bralevex.library.webview.scheme.SchemeManager
import com.bralevex.library.webview.view.VenusWebView
import app.common.device.info.formatMonthDayTime
import app.common.device.info.setOnDebouncedClick
import app.ui.bank.StatusBarUtil
import app.wallet.MessagePresenter
import app.webview.bridge.AppJsBridge

class HyperTextFragment : BackHandlingFragment() {

    private lateinit var rootView: View
    private var title: String? = null
    /**
     * Created in initWebView; stays null until the view has been created.
     */
    private var messageLoader: MessagePresenter? = null


    /**
     * INVISIBLE rather than GONE, so hiding the close button keeps its layout space and the
     * toolbar does not shift.
     */
    fun setCloseVisible(visible: Boolean) {
        if (visible) {
            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
        }
    }

    /**
     * Forces a device-width viewport without zoom, caps images at the container width and zeroes
     * all margins; a non-breaking space is appended after the fragment.
     */
    fun wrapHtml(html: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}*{margin:0px;}</style></head><body>" +
                html + "&nbsp;</body></html>"
    }

    // The query parameter "ldh=0" hides the toolbar
    fun isToolbarVisible(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            return "0" != uri.getQueryParameter("ldh")
        } catch (e: Exception) {
        }

        return true
    }

    fun getRootView(): View {
        return rootView
    }

    override fun goBack(): Boolean {
        // Back can arrive before onCreateView has assigned the lateinit view, and reading it then
        // would throw.
        if (!::rootView.isInitialized) {
            return false
        }
        if (rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()) {
            rootView.findViewById<VenusWebView>(R.id.webview).goBack()
            return true
        }

        return false
    }

    fun initWebView() {
        messageLoader = MessagePresenter(api)
        rootView.findViewById<ImageView>(R.id.iv_back).setOnDebouncedClick {
            activity?.onBackPressed()
        }
        rootView.findViewById<ImageView>(R.id.iv_close).setOnDebouncedClick {
            activity?.finish()
        }

        rootView.findViewById<VenusWebView>(R.id.webview).setWebChromeClient(object :
            WebChromeClient() {
            // Replaces a null poster with a blank 48x48 bitmap, so the web view always receives a
            // non-null poster.
            override fun getDefaultVideoPoster(): Bitmap? {
                val bitmap = super.getDefaultVideoPoster()
                return if (bitmap == null) {
                    Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress < 100) {
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).progress =
                        newProgress
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility =
                        View.VISIBLE
                } else {
                    // On reaching 100, the page's own title fills the header only when no title
                    // was supplied, since loadContent stores a supplied title in the field.
                    rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility =
                        View.GONE
                    if (title == null && view != null) {
                        val tempTitle = view.title
                        if (tempTitle != null) {
                            rootView.findViewById<TextView>(R.id.tv_title).setText(tempTitle)
                        }
                    }
                    // The close button appears only once the web view has history to go back
                    // through.
                    setCloseVisible(
                        rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()
                    )
                }
            }
        })

        SchemeManager.setHost("driver.app.example")
        SchemeManager.setScheme("driverapp")

        // activity!! throws if the fragment is not attached; the bridge is registered before any
        // content loads, so the first page can already use it.
        val bridge = AppJsBridge(
            activity!!,
            rootView.findViewById<VenusWebView>(R.id.webview),
            "skioBridge"
        )
        rootView.findViewById<VenusWebView>(R.id.webview).addBridgeHandler(bridge)

        val args = getArguments()
        if (args != null) {
            val url = args.getString("url")

            val html = args.getString("data")
            val messageNo = args.getString("messageNo")
            val title = args.getString("title")

            // These defaults apply only when a key is absent; newInstance always writes all four
            // colours.
            val toolbarColor = args.getInt("toolbarColor", Color.BLACK);
            val navigationBarColor = args.getInt("navigationBarColor", Color.WHITE);
            val titleColor = args.getInt("titleColor", Color.WHITE);
            val menuColor = args.getInt("menuColor", Color.WHITE);
            setToolbarColor(toolbarColor, navigationBarColor, titleColor, menuColor)

            //load messagecontent
            if (messageNo != null && !messageNo.isEmpty()) {
                messageLoader?.loadMessage(this, messageNo)
            } else {
                loadContent(url, html, title)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.webview_hyper_text_fragment, container, false)
        initWebView()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("NewApi")
    fun setToolbarColor(
        toolbarColor: Int,
        navigationBarColor: Int,
        titleColor: Int,
        menuColor: Int
    ) {
        rootView.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(toolbarColor)
        rootView.findViewById<TextView>(R.id.tv_title).setTextColor(titleColor)
        rootView.findViewById<ImageView>(R.id.iv_close).setColorFilter(menuColor)
        rootView.findViewById<ImageView>(R.id.iv_back).setColorFilter(menuColor)
        // Besides the toolbar widgets, also recolours the status and navigation bars through
        // StatusBarUtil.
        StatusBarUtil.INSTANCE.setBarColors(activity!!, toolbarColor, navigationBarColor)
    }


    /**
     * Always passes a fixed title, so the page title never replaces it. If message.context is
     * null, loadContent receives neither url nor html and finishes the activity.
     */
    fun showMessage(message: EventMessage) {
        var content = message.context;
        // The null check allows a layout without ll_title.
        val llTitle = requireView().findViewById<LinearLayout>(R.id.ll_title)
        if (llTitle != null) {
            llTitle.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_message_title).text = message.title
        requireView().findViewById<TextView>(R.id.tv_date).text = message.sendTime?.let { formatMonthDayTime(it) }
        loadContent(null, content, "消息详情")
    }

    fun loadContent(url: String?, html: String?, title: String?) {
        // Loading an empty page, then clearing history and cache, means back navigation cannot
        // return to earlier content.
        rootView.findViewById<VenusWebView>(R.id.webview).loadDataWithBaseURL(
            null,
            "",
            "text/html",
            "utf-8",
            null
        )
        rootView.findViewById<VenusWebView>(R.id.webview).clearHistory()
        rootView.findViewById<VenusWebView>(R.id.webview).clearCache(true)
        if (title != null) {
            this.title = title
            rootView.findViewById<TextView>(R.id.tv_title).setText(title)
        }

        // url wins over html when both are given; when both are null, nothing can be shown and the
        // hosting activity is closed.
        if (url != null) {
            // The toolbar can be hidden only for urls; html content always shows it.
            rootView.findViewById<Toolbar>(R.id.toolbar).visibility =
                if (isToolbarVisible(url)) View.VISIBLE else View.GONE
            rootView.findViewById<VenusWebView>(R.id.webview).loadUrl(url)
        } else if (html != null) {
            rootView.findViewById<Toolbar>(R.id.toolbar).visibility =
                View.VISIBLE
            rootView.findViewById<VenusWebView>(R.id.webview).loadDataWithBaseURL(
                null,
                wrapHtml(html),
                "text/html",
                "UTF-8",
                null
            )
        } else {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Every argument goes into the bundle, even when null; initWebView reads the values back
         * by the same keys.
         */
        fun newInstance(
            url: String?, html: String?, messageNo: String?,
            title: String?,
            toolbarColor: Int,
            navigationBarColor: Int,
            titleColor: Int,
            menuColor: Int
        ): HyperTextFragment {

            val fragment = HyperTextFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("data", html)
            bundle.putString("messageNo", messageNo)
            bundle.putString("title", title)
            bundle.putInt("toolbarColor", toolbarColor)
            bundle.putInt("navigationBarColor", navigationBarColor)
            bundle.putInt("titleColor", titleColor)
            bundle.putInt("menuColor", menuColor)
            fragment.arguments = bundle
            return fragment
        }
    }
}

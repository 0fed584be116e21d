/*
 * Hosts a VenusWebView under a toolbar with a title, a back button, a close button and a progress
 * bar. onCreateView inflates the layout and wires these up. Every other method reaches the views
 * through rootView, so they work only after onCreateView has run. The chrome client shows page
 * progress while loading. When the page finishes, it hides the progress bar, fills in the title
 * from the page unless loadUrl supplied one, and shows the close button only when the page has
 * history. setToolbarColor tints the toolbar and sets the system bar colours and icon contrast in
 * a different way for each API level.
 */
package com.bralevex.library.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.bralevex.library.webview.util.ColorUtil
import com.torsavio.module.business.R
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.view.VenusWebView

@Keep
class VenusWebViewFragment : Fragment() {
    /**
     * Set only by loadUrl with a title. Once non-null, it stops page titles from replacing the
     * toolbar text, and it stays set for later loads.
     */
    private var title: String? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    companion object {

    }

    /**
     * NewApi is suppressed because each newer window call below is guarded by an SDK_INT check.
     */
    @SuppressLint("NewApi")
    fun setToolbarColor(
        backgroundColor: Int,
        titleColor: Int,
        backIconColor: Int,
        statusBarColor: Int
    ) {
        rootView.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(backgroundColor)
        rootView.findViewById<TextView>(R.id.tv_title).setTextColor(titleColor)
        rootView.findViewById<ImageView>(R.id.iv_close).setColorFilter(backIconColor)
        rootView.findViewById<ImageView>(R.id.iv_back).setColorFilter(backIconColor)

        // Throws if the fragment is not attached to an activity.
        val activity = this.activity!!
        // 根据状态栏颜色深浅值设置状态栏文字颜色，如果状态栏颜色是浅色需要把文字设置为深色才能看得见
        val isStatusBarDark = ColorUtil.isDarkColor(backgroundColor)
        // Navigation-bar contrast is judged from statusBarColor, which is also used as the
        // navigation bar colour, while status-bar contrast is judged from backgroundColor.
        val navigationBarDark = ColorUtil.isDarkColor(statusBarColor)
        val sdkInt = Build.VERSION.SDK_INT
        // On O and later, this sets both light flags and the navigation colour, then falls through
        // to the status-bar colour assignment at the end.
        if (sdkInt >= Build.VERSION_CODES.O) {
            // Set status bar and navigation bar icons to dark if their background is light
            val decorView = activity.window.decorView
            // Starts from the current flags so other system UI flags are kept; each light flag is
            // added for a light bar and cleared for a dark one.
            var visibility = decorView.systemUiVisibility
            // A light bar gets the LIGHT flag, so the system draws dark icons on it.
            if (!isStatusBarDark) {
                visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            if (!navigationBarDark) {
                visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            activity.window.decorView.systemUiVisibility = visibility
            activity.window.navigationBarColor = statusBarColor
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            // Android M and above, change status bar icon and text color
            var visibility = activity.window.decorView.systemUiVisibility
            if (!isStatusBarDark) {
                visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            // On M, only the status-bar flag changes; the navigation bar is left alone, and
            // control falls through to the final colour assignment.
            activity.window.decorView.systemUiVisibility = visibility
        } else {
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // The window must draw the system bar backgrounds, and must not be translucent,
                // for statusBarColor to take effect.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                // Status bar icons cannot be tinted here, so darken the status bar instead
                val statusBarColorHsv = FloatArray(3)
                Color.colorToHSV(backgroundColor, statusBarColorHsv)
                // Scales the brightness by 191/255, about 0.75. White, with brightness 1.0,
                // becomes brightness 0.749, which is #BFBFBF, so light text stays readable without
                // icon tinting.
                statusBarColorHsv[2] *= 191 / 255.0f
                activity.window.statusBarColor = Color.HSVToColor(statusBarColorHsv)
            }
            // Returns early so the final assignment does not replace the darkened colour; below
            // Lollipop the window is not changed at all.
            return
        }
        // Reached only on M and later.
        activity.window.statusBarColor = backgroundColor
    }

    private fun initWebView() {
        rootView.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            activity?.finish()
        }
        rootView.findViewById<VenusWebView>(R.id.webview).let { webView ->
            webView.setWebChromeClient(object :
                WebChromeClient() {
                // When the system gives no poster, this supplies a blank, transparent 48×48 bitmap
                // instead of null.
                override fun getDefaultVideoPoster(): Bitmap? {
                    return super.getDefaultVideoPoster() ?: Bitmap.createBitmap(
                        48,
                        48,
                        Bitmap.Config.ARGB_8888
                    )
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    if (newProgress < 100) {
                        rootView.findViewById<ProgressBar>(R.id.webview_progressbar).let {
                            it.progress = newProgress
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility =
                            View.GONE
                        // Only fills in the page's own title when loadUrl was given none.
                        if (title == null) {
                            view?.title?.let { pageTitle ->
                                rootView.findViewById<TextView>(R.id.tv_title).text = pageTitle
                            }
                        }
                        // The close button appears only when there is history to go back through;
                        // otherwise back alone leaves the page.
                        if (rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()) {
                            rootView.findViewById<ImageView>(R.id.iv_close).visibility =
                                View.VISIBLE
                        } else {
                            rootView.findViewById<ImageView>(R.id.iv_close).visibility =
                                View.GONE
                        }
                    }
                }

            })
        }
    }

    fun addBridgeHandler(venusJsBridgeHandler: VenusJsBridgeHandler) {
        rootView.findViewById<VenusWebView>(R.id.webview).addBridgeHandler(venusJsBridgeHandler)
    }

    /**
     * Returns whether the WebView had history, and goes back one step if it did; false lets the
     * caller fall back to its own back handling.
     */
    fun goBack(): Boolean {
        return rootView.findViewById<VenusWebView>(R.id.webview).canGoBack().also {
            if (it) {
                rootView.findViewById<VenusWebView>(R.id.webview).goBack()
            }
        }
    }

    fun loadUrl(url: String, title: String? = null) {
        rootView.findViewById<VenusWebView>(R.id.webview).loadUrl(url)
        // A null title leaves the field and the toolbar text as they were, so the chrome client
        // may then fill in the page title.
        title?.let {
            this.title = it
            rootView.findViewById<TextView>(R.id.tv_title).text = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.venus_web_view_fragment, container, false)
        // Must run after rootView is assigned, because initWebView looks up views through it.
        initWebView()
        return rootView
    }

    /**
     * Returns null if the layout has no view with this id.
     */
    fun webView(): VenusWebView? {
        return rootView.findViewById(R.id.webview)
    }
}

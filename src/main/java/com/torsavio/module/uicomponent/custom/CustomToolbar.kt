/*
 * Title bar inflated from a layout resource into this FrameLayout, whose child views are looked up
 * once in init and then driven only through the setters. The colour mode sets background and text
 * colours together, while the other setters change one child each, and the icon setters also make
 * their icon visible. Listeners are Kotlin lambdas wrapped into click listeners, so a new call
 * replaces the old listener on that view.
 */
package com.torsavio.module.uicomponent.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.torsavio.module.uicomponent.R

/**
 * Title bar: navigation icon on the left, title, and on the right a menu text, a menu icon with a
 * red dot and one more icon.
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val navigationView: ImageView
    private val titleView: TextView
    private val menuTextView: TextView
    private val menuIconView: ImageView
    private val redTipView: View
    private val rightIconView: ImageView

    init {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout. The lookups below depend on this, and the !! makes any missing id throw at
        // construction.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_toolbar, this, true)
        navigationView = findViewById(R.id.iv_toolbar_navigation)!!
        titleView = findViewById(R.id.tv_toolbar_title)!!
        menuTextView = findViewById(R.id.tv_menu)!!
        menuIconView = findViewById(R.id.iv_toolbar_menu)!!
        redTipView = findViewById(R.id.iv_toolbar_red_tip)!!
        rightIconView = findViewById(R.id.iv_toolbar_right)!!
        // At least 48 dp tall, e.g. 144 px at density 3.0.
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        // Starts in light mode, so a bar that is never styled shows black text on white.
        setToolbarColorMode(MODE_LIGHT)
    }

    /**
     * 1: white text on a dark bar; 2: black text on a white bar.
     */
    fun setToolbarColorMode(mode: Int) {
        // Any mode other than MODE_DARK, including unknown values, falls back to the light
        // colours. Only the title and menu text change colour; the icons are left as they are.
        val textColor = if (mode == MODE_DARK) Color.WHITE else Color.BLACK
        setBackgroundColor(if (mode == MODE_DARK) Color.BLACK else Color.WHITE)
        titleView.setTextColor(textColor)
        menuTextView.setTextColor(textColor)
    }

    fun setGradientColor(drawableRes: Int) {
        // Replaces the solid colour set by setToolbarColorMode with a drawable, and a later
        // colour-mode call replaces it back. The text colours stay as the last mode set them.
        setBackgroundResource(drawableRes)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleCentered(centered: Boolean) {
        // The cast needs the title to sit directly in this FrameLayout so that its params are
        // FrameLayout.LayoutParams; otherwise it throws ClassCastException. Assigning the params
        // back requests a new layout pass, so the new gravity takes effect.
        val params = titleView.layoutParams as LayoutParams
        params.gravity = if (centered) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        titleView.layoutParams = params
    }

    fun setNavigationIcon(iconRes: Int) {
        navigationView.setImageResource(iconRes)
        // Setting an icon always makes it visible; no setter here hides the navigation, menu or
        // right icon again.
        navigationView.visibility = View.VISIBLE
    }

    fun setNavigationListener(listener: () -> Unit) {
        // The lambda takes no arguments, so the clicked view is not passed on; the same holds for
        // the other listener setters.
        navigationView.setOnClickListener { listener() }
    }

    fun setMenuText(text: String?) {
        menuTextView.text = text
        // Null or empty text hides the menu text so the slot takes no space, and any other text
        // shows it.
        menuTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMenuTextColor(color: Int) {
        menuTextView.setTextColor(color)
    }

    fun setMenuListener(listener: () -> Unit) {
        menuTextView.setOnClickListener { listener() }
    }

    fun setMenuIcon(iconRes: Int) {
        menuIconView.setImageResource(iconRes)
        menuIconView.visibility = View.VISIBLE
    }

    fun setMenuIconListener(listener: () -> Unit) {
        menuIconView.setOnClickListener { listener() }
    }

    fun setRedTipVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden dot takes no space.
        redTipView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightIcon(iconRes: Int) {
        rightIconView.setImageResource(iconRes)
        rightIconView.visibility = View.VISIBLE
    }

    fun setRightIconListener(listener: () -> Unit) {
        rightIconView.setOnClickListener { listener() }
    }

    /**
     * The only values setToolbarColorMode tells apart are MODE_DARK and everything else.
     */
    companion object {
        const val MODE_DARK = 1
        const val MODE_LIGHT = 2
    }
}

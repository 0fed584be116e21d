/*
 * Hides the CustomToolbar, so BaseBarActivity skips all its other title bar hooks.
 */
package com.torsavio.module.business.ui.base

/**
 * A BaseBarActivity whose layout draws its own title bar.
 */
abstract class BaseKoinActivity : BaseBarActivity() {

    override fun isShowTitleBar(): Boolean = false
}

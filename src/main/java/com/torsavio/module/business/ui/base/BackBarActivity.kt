/*
 * Overrides the left-icon and left-action hooks, so getNavigationIcon, getLeftClick and
 * getBackAction are reached only if these two are overridden again.
 */
package com.torsavio.module.business.ui.base

import com.torsavio.module.business.R

/**
 * A screen whose title bar has the black back arrow, which closes the screen.
 */
abstract class BackBarActivity : BaseBarActivity() {

    override fun getLeftIcon(): Int? = R.drawable.ic_black_back

    override fun getLeftAction(): (() -> Unit)? = { finish() }
}

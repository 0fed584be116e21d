/*
 * Gives activities a fixed onCreate sequence of empty hooks. Several hooks are other names for the
 * same step: initView, initViews and setupViews; initListener, initListeners, setupListeners and
 * bindListeners; and the two forms of initData. Every one of them is called in turn, so a subclass
 * may override any of them.
 */
package com.torsavio.module.basecommon.base

import android.content.Intent
import android.os.Bundle

/**
 * Reads the intent extras, sets the status bar and the content view from getLayoutId, and then
 * calls the hooks in this order: presenter, views, listeners, observers, data, intent handling, onCreateInit.
 * Subclasses override the ones they need.
 */
abstract class BaseActivity : MarsActivity() {

    /**
     * The layout resource set as the content view. It must be a valid layout id, or setContentView
     * throws.
     */
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras come first: the title bar, built with the content view, may depend on them.
        intent?.let { parseIntent(it) }
        // The status bar is set up before the content view is attached.
        initStatusBar()
        setContentView(getLayoutId())
        // Every step from here runs after setContentView, so findViewById works inside these
        // hooks.
        initPresenter(savedInstanceState)
        initView(savedInstanceState)
        // Both overloads are called, the Bundle form first, so overriding both runs both.
        initView()
        initViews()
        setupViews()
        initNavigation()
        initListener()
        initListeners()
        setupListeners()
        bindListeners()
        initObservers()
        initData(savedInstanceState)
        initData()
        // handleIntent runs after the data is set up, whereas parseIntent runs at the very start.
        intent?.let { handleIntent(it) }
        onCreateInit(savedInstanceState)
    }

    open fun initStatusBar() {}

    open fun parseIntent(intent: Intent) {}

    open fun handleIntent(intent: Intent) {}

    open fun initPresenter(bundle: Bundle?) {}

    open fun initView(bundle: Bundle?) {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun initNavigation() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun setupListeners() {}

    open fun bindListeners() {}

    open fun initObservers() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun onCreateInit(savedInstanceState: Bundle?) {}

    /**
     * Plain back handling, which subclasses can override with their own back step.
     */
    open fun navigateBack() {
        onBackPressed()
    }
}

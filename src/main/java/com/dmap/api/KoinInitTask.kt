/*
 * Starts Koin with a single module holding the gateway API, a repository and two ViewModels. The
 * module is built once when the task object is created and is loaded into a fresh Koin context on
 * each run.
 */
package com.dmap.api

import account.viewmodel.BindAlipayViewModel
import account.viewmodel.RegisterViewModel
import app.api.DriverApi
import app.login.api.ApiManager
import app.message.domain.UserInfoRepository
import com.bralevex.library.baselibrary.init.Task
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Koin: the gateway API (DriverApi) and the ViewModels taken with `by viewModel()` (Java: ViewModelCompat.getViewModel).
 */
class KoinInitTask : Task() {

    private val appModule = module {
        // single: one DriverApi is built on first use from a gateway client made with the app
        // context, and it is shared after that.
        single<DriverApi> {
            ApiManager.newGatewayClient(androidContext()).create(DriverApi::class.java)
        }
        // factory: each request gets a new repository, and get() fills its argument from the graph
        // by type.
        factory { UserInfoRepository(get()) }
        // viewModel: created through the ViewModel machinery, so a screen keeps the same instance
        // across configuration changes.
        viewModel { RegisterViewModel(get()) }
        viewModel { BindAlipayViewModel(get()) }
    }

    override fun run() {
        // A process that creates its Application again (the JVM test host does) starts afresh.
        stopKoin()
        // stopKoin does nothing when Koin is not running, while startKoin throws if a context is
        // already running.
        startKoin {
            androidContext(mContext)
            modules(appModule)
        }
    }
}

package com.torsavio.module.business.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.torsavio.module.basecommon.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

import app.common.config.CommonConfigLoader;
import app.common.session.CacheModel;
import app.config.ServicePhoneConfig;
import app.url.UrlConfig;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: the common config loads once from the server; the user info refreshes the cached user. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndUserInfoTest {

    private static List<JobInfo> pendingJobs() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs();
    }

    /** Runs the service's work as JobScheduler would, then lets the reply arrive. */
    private static void runWork(Class<? extends Service> type) throws Exception {
        Service service = Robolectric.buildService(type).create().get();
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        TestApp.waitFor(1500);
    }

    @Test
    public void theConfigLoadsOnceFromTheServer() throws Exception {
        TestApp.startServers();
        CacheModel.Companion.getInstance().setLoaded(false);
        CommonConfigLoader.INSTANCE.checkAndLoadConfig();
        assertEquals(1, pendingJobs().size());
        assertEquals(GetCommonConfigIntentService.class.getName(), pendingJobs().get(0).getService().getClassName());
        runWork(GetCommonConfigIntentService.class);
        String base = TestApp.gateway.baseUrl();
        assertEquals(base + "h5/help", UrlConfig.supportUrl);
        assertEquals(base + "h5/join?from=app", UrlConfig.joinUrl);
        assertEquals("110", ServicePhoneConfig.hotline);
        assertTrue(CacheModel.Companion.getInstance().getLoaded());

        RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).cancelAll();
        CommonConfigLoader.INSTANCE.checkAndLoadConfig();
        assertEquals(0, pendingJobs().size());
    }

    @Test
    public void theUserInfoUpdatesTheCachedUserAndKeepsTheSession() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000051", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        account.auditStatus = UserEntity.AuthStatus.AUTH_SUCCESS.getState();
        account.name = "王师傅";
        GetUserInfoIntentService.Starter.enqueue();
        assertEquals(GetUserInfoIntentService.class.getName(), pendingJobs().get(0).getService().getClassName());
        runWork(GetUserInfoIntentService.class);
        UserEntity user = CacheModel.Companion.getInstance().getUser();
        assertEquals((Integer) UserEntity.AuthStatus.AUTH_SUCCESS.getState(), user.getAuditStatus());
        assertEquals("王师傅", user.getName());
        assertEquals(account.token, user.getToken());
    }
}

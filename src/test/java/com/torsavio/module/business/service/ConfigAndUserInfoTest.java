/*
 * Covers two background loads run as scheduled jobs. CommonConfigLoader schedules
 * GetCommonConfigIntentService only while the cache's loaded flag is false. Running that job fills
 * the support and join URLs, hotline and video from the gateway and sets the flag. Launching
 * SplashActivity schedules GetUserInfoIntentService, whose run replaces the cached user's fields
 * with the server account's. pendingJobs reads what the shadow JobScheduler holds between those
 * steps.
 */
package com.torsavio.module.business.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.dmap.api.VideoManager;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.common.config.CommonConfigLoader;
import app.common.session.CacheModel;
import app.config.ServicePhoneConfig;
import app.url.UrlConfig;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: the common config loads once from the server; the user info, asked for at start, refreshes the cached user. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndUserInfoTest {

    private static List<JobInfo> pendingJobs() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs();
    }

    @Test
    public void theConfigLoadsOnceFromTheServer() throws Exception {
        TestApp.startServers();
        // Clearing the loaded flag makes the first check schedule a load.
        CacheModel.Companion.getInstance().setLoaded(false);
        CommonConfigLoader.INSTANCE.checkAndLoadConfig();
        // Exactly one job must be pending, and it must be the config service.
        assertEquals(1, pendingJobs().size());
        assertEquals(GetCommonConfigIntentService.class.getName(), pendingJobs().get(0).getService().getClassName());
        TestApp.runWork(GetCommonConfigIntentService.class);
        // The expected values are what the gateway test server serves, with URLs built on its base
        // address.
        String base = TestApp.gateway.baseUrl();
        assertEquals(base + "h5/help", UrlConfig.supportUrl);
        assertEquals(base + "h5/join?from=app", UrlConfig.joinUrl);
        assertEquals("110", ServicePhoneConfig.hotline);
        assertEquals("video/training.mp4", VideoManager.Companion.getInstance().getVideoUri());
        assertTrue(CacheModel.Companion.getInstance().getLoaded());

        // With the first job cancelled and loaded now true, a second check must schedule nothing.
        // This is what shows the config loads only once.
        RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).cancelAll();
        CommonConfigLoader.INSTANCE.checkAndLoadConfig();
        assertEquals(0, pendingJobs().size());
    }

    @Test
    public void theUserInfoUpdatesTheCachedUserAndKeepsTheSession() throws Exception {
        // The account logs in as AUTH_PROCESSING and is then changed only on the server, so the
        // cached user stays old until the job runs.
        GatewayState.Account account = TestApp.loginAs("13900000051", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        account.auditStatus = UserEntity.AuthStatus.AUTH_SUCCESS.getState();
        account.name = "王师傅";
        // the app's start asks for the driver
        TestApp.launch(SplashActivity.class, new Intent());
        assertTrue(pendingJobs().stream().anyMatch(job -> job.getService().getClassName().equals(GetUserInfoIntentService.class.getName())));
        TestApp.runWork(GetUserInfoIntentService.class);
        UserEntity user = CacheModel.Companion.getInstance().getUser();
        assertEquals((Integer) UserEntity.AuthStatus.AUTH_SUCCESS.getState(), user.getAuditStatus());
        assertEquals("王师傅", user.getName());
        // The token is unchanged after the refresh, which is what keeps the session.
        assertEquals(account.token, user.getToken());
    }
}

/*
 * Sends push messages as PushMsgEntity objects on the default EventBus, then checks what the app's
 * cache and notifications show afterwards. Each test logs a driver in through TestApp and sets up
 * CacheModel. It then posts through the push helper and asserts on CacheModel and
 * Wire.notifications. One test checks that a type -102 message sets the order only when its
 * driverNo matches the logged-in account, and is announced only once. The other checks that a type
 * -105 message clears the token only when it carries the current one.
 */
package com.torsavio.module.business.messages;

import android.app.Notification;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.model.entity.PushMsgEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.session.CacheModel;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J26: the rules PushMessageManager applies per message type. */
@RunWith(RobolectricTestRunner.class)
public class PushTypesTest {

    /**
     * Posts on the default bus and then calls TestApp.waitFor(200), so the subscribers can act
     * before the caller asserts; every check below relies on that pause.
     */
    private static void push(int type, String body) throws InterruptedException {
        EventBus.getDefault().post(new PushMsgEntity(type, body));
        TestApp.waitFor(200);
    }

    @Test
    public void aNewOrderIsTakenOnceAndOnlyForThisDriver() throws Exception {
        Wire.forgetOldScreens();
        GatewayState.Account account = TestApp.loginAs("13800000601", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        CacheModel cache = CacheModel.getInstance();
        // Starting with no order makes the null check after the foreign push meaningful, and
        // starting ONLINE makes the later change to ON_SERVICE visible.
        cache.setOrder(null);
        cache.setWorkStatus(UserEntity.WorkStatus.ONLINE.getState());

        push(-102, "{\"driverNo\":\"D-other\",\"orderNo\":\"N1\",\"startAddr\":\"甲\",\"endAddr\":\"乙\",\"distance\":\"2500\"}");
        assertNull(cache.getOrder());
        assertTrue(Wire.notifications().isEmpty());

        // The same order text is pushed again below, so it is built once with the logged-in
        // account's uid as driverNo.
        String mine = "{\"driverNo\":\"" + account.uid + "\",\"orderNo\":\"N2\",\"startAddr\":\"甲\",\"endAddr\":\"乙\",\"distance\":\"2500\"}";
        push(-102, mine);
        assertEquals("N2", cache.getOrder().getOrderNo());
        assertEquals(UserEntity.WorkStatus.ON_SERVICE.getState(), cache.getWorkStatus());
        assertEquals(1, Wire.notifications().size());
        assertTrue(Wire.notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("甲"));

        // the same order again is not announced again
        Wire.notificationManager().cancelAll();
        // The notification list was emptied just before, so any new announcement of N2 would show
        // up here.
        push(-102, mine);
        assertTrue(Wire.notifications().isEmpty());
        // CacheModel.getInstance hands out one shared cache, so the order is cleared for later
        // tests.
        cache.setOrder(null);
    }

    @Test
    public void onlyTheCurrentTokenEndsTheSession() throws Exception {
        Wire.forgetOldScreens();
        TestApp.loginAs("13800000602", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // A token other than the logged-in one must leave the session in place.
        push(-105, "{\"token\":\"an-old-token\",\"msg\":\"过期\"}");
        assertTrue(CacheModel.getInstance().hasToken());
        push(-105, "{\"token\":\"" + CacheModel.getInstance().getUser().getToken() + "\",\"msg\":\"过期\"}");
        assertFalse(CacheModel.getInstance().hasToken());
    }
}

// Stand-in for the Getui push SDK (not served here). initialize and registerPushIntentService
// record the app's GTIntentService subclass; deliverTransmitMessage (for the stand-in server or a
// test) hands a pass-through payload to it on the SDK's worker thread, as the SDK does.
package com.igexin.sdk;

import android.content.Context;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "getui-worker");
            thread.setDaemon(true);
            return thread;
        }
    });
    private Context context;
    private Class<? extends GTIntentService> serviceClass;
    private GTIntentService service;
    private String clientId;

    public static PushManager getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (clientId == null) {
            // The client ID is a random UUID made here and kept for later calls, while the Getui
            // SDK receives it from Getui's servers on registering.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        initialize(context);
        this.serviceClass = serviceClass;
        this.service = null;
        final GTIntentService target = service();
        final Context ctx = this.context;
        final String cid = clientId;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                target.onReceiveServicePid(ctx, Process.myPid());
                target.onReceiveClientId(ctx, cid);
                target.onReceiveOnlineState(ctx, true);
            }
        });
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /**
     * Takes the receipt; false before initialize.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        // Sends no receipt anywhere and ignores the three IDs, while the Getui SDK reports the
        // receipt to Getui's servers.
        return this.context != null;
    }

    /**
     * Delivers a pass-through message to the registered service. The returned future completes
     * when the service has handled it.
     */
    public synchronized Future<?> deliverTransmitMessage(byte[] payload) {
        final GTIntentService target = service();
        final Context ctx = this.context;
        final GTTransmitMessage msg = new GTTransmitMessage(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                payload, "stand-in", ctx.getPackageName(), clientId);
        return worker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    target.onReceiveMessageData(ctx, msg);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private GTIntentService service() {
        if (serviceClass == null) {
            throw new IllegalStateException("registerPushIntentService was not called");
        }
        if (service == null) {
            try {
                service = serviceClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            service.attach(context);
        }
        return service;
    }
}

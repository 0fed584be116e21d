/*
 * Starts a batch of start-up tasks. Tasks that want the calling thread run there in list order,
 * and the rest go to a shared cached pool. A latch sized to the pool tasks lets await wait up to
 * ten seconds for them.
 */
package com.bralevex.library.baselibrary.init;

import android.content.Context;

import com.bralevex.library.baselibrary.init.utils.DispatcherLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app's start-up tasks in the order they were added: main-thread tasks at once, the others
 * on a pool; await blocks until the pool tasks are done.
 */
public final class TaskDispatcher {

    private static final long WAIT_TIME = 10000;
    private static Context sContext;
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private final List<Task> mTasks = new ArrayList<>();
    private CountDownLatch mCountDownLatch;

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        if (context != null) {
            // Keeping the application context avoids holding an activity in a static field.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            mTasks.add(task);
        }
        return this;
    }

    public void start() {
        // Pool tasks are counted before any is submitted, so the latch is sized before one can
        // count down; with three tasks of which one is async, the latch starts at 1.
        int asyncCount = 0;
        for (Task task : mTasks) {
            if (!task.runOnMainThread()) {
                asyncCount++;
            }
        }
        mCountDownLatch = new CountDownLatch(asyncCount);
        for (final Task task : mTasks) {
            if (task.runOnMainThread()) {
                // Runs on whichever thread called start; an exception here leaves start, and tasks
                // later in the list are not launched.
                runTask(task);
            } else {
                sExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runTask(task);
                        } finally {
                            // Counting down in finally releases await even when a pool task
                            // throws.
                            mCountDownLatch.countDown();
                        }
                    }
                });
            }
        }
    }

    public void await() {
        try {
            if (mCountDownLatch != null) {
                // The result of the timed wait is not checked, so after 10000 ms await returns
                // even if pool tasks are still running; before start it returns at once.
                mCountDownLatch.await(WAIT_TIME, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void runTask(Task task) {
        long start = System.currentTimeMillis();
        task.run();
        DispatcherLog.i(task.getClass().getSimpleName() + " took " + (System.currentTimeMillis() - start) + " ms");
    }
}

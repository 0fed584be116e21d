/*
 * Holds one message for speech, with an order, a priority and a next link that let tasks be
 * chained into a singly linked list. Each new task gets a random id and an uptime timestamp.
 * copyFrom replaces the message, timestamp and id from another task but keeps the order, priority
 * and link.
 */
package app.speech;

import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class Task {
    public int order;
    public int priority;
    public Task next;

    public String message;
    public long timeStamp;
    public String taskId;

    static {
        new Companion(null);
    }

    public Task(String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        this.message = str;
        // uptimeMillis counts from boot and excludes deep sleep, so timestamps compare only within
        // one boot, not with wall-clock time.
        this.timeStamp = SystemClock.uptimeMillis();
        // A random UUID gives each task a distinct id even when two tasks carry the same message
        // and timestamp.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.taskId = uuid;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setOrder(int i) {
        this.order = i;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final Task getNext() {
        return this.next;
    }

    public final void setNext(Task task) {
        this.next = task;
    }

    public final void copyFrom(Task task) {
        Intrinsics.checkParameterIsNotNull(task, "arg");
        this.message = task.message;
        this.timeStamp = task.timeStamp;
        this.taskId = task.taskId;
    }

    @Override
    public String toString() {
        // The text omits order, id and the next link.
        return "Task{priority=" + this.priority + ", timeStamp=" + this.timeStamp + ", message='" + this.message + "'}";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

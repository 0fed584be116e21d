/*
 * Construction only checks that the message DAO and driver API are non-null, throwing otherwise;
 * the class has no fields and no methods.
 */
package app.message.domain;

import app.api.DriverApi;
import app.storage.MessageDao;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageManager {

    public MessageManager(@NotNull MessageDao messageDao, @NotNull DriverApi lxApi) {
        Intrinsics.checkParameterIsNotNull(messageDao, "messageDao");
        Intrinsics.checkParameterIsNotNull(lxApi, "lxApi");
    }
}

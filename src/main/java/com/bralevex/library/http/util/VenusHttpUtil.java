/*
 * Runs Rx requests and passes their results to UI callbacks. execute checks each VenusHttpResult,
 * turns a failed one into an error, unwraps the data of a good one and then hands the stream to
 * executePlain. executePlain wraps the stream with the async and loading transforms, can tie it to
 * a lifecycle, and subscribes, so every failure reaches onError as a VenusHttpError.
 */
package com.bralevex.library.http.util;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.entity.VenusHttpResult;
import com.bralevex.library.http.extens.Venus_http_extensionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * desc   : 执行请求：切换线程、显示加载框、绑定生命周期，并分发结果
 */
public final class VenusHttpUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * A reply whose code is not the success code reaches onError as a VenusHttpError carrying
         * a VenusApiException; a successful reply hands its data, which may be null, to onSuccess.
         */
        public final <T> void execute(Observable<? extends VenusHttpResult<T>> observable, LifecycleOwner owner, Dialog dialog,
                Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
            Observable<VenusHttpResult<T>> results = observable.map(result -> {
                if (!result.isSuccess()) {
                    // Throwing inside map ends the stream with an error, so onSuccess is not
                    // called for this reply; the code and message travel in the exception to the
                    // error consumer built in executePlain.
                    throw new VenusApiException(result.getCode(), result.getMsg());
                }
                return result;
            });
            // Only getData() reaches the caller; the wrapper's code and message are dropped on the
            // success path.
            executePlain(results, owner, dialog, result -> onSuccess.invoke(result.getData()), onError);
        }

        /**
         * Subscribes on io and delivers on the main thread; the dialog shows while the request
         * runs, and with an owner the request is dropped when the owner is destroyed.
         */
        public final <T> void executePlain(Observable<T> observable, LifecycleOwner owner, Dialog dialog,
                Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
            // Each step wraps the stream built so far, in a fixed order: async first, then
            // withLoading, then bindLifecycle.
            Observable<T> request = Venus_http_extensionsKt.async(observable);
            // A null dialog skips the loading transform entirely.
            if (dialog != null) {
                request = Venus_http_extensionsKt.withLoading(request, dialog);
            }
            Consumer<T> next = onSuccess::invoke;
            // Any Throwable, whether thrown in execute's map or raised by the source, is wrapped
            // once here before onError sees it.
            Consumer<Throwable> error = t -> onError.invoke(new VenusHttpError(t));
            // With no owner, nothing here ends the subscription early; it runs until the source
            // completes or fails.
            if (owner != null) {
                Venus_http_extensionsKt.bindLifecycle(request, owner).subscribe(next, error);
            } else {
                request.subscribe(next, error);
            }
        }
    }
}

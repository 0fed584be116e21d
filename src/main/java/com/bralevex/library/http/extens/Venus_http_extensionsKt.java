/*
 * Static helpers for RxJava Observables used in HTTP calls. async moves subscription to the io
 * scheduler and delivery to the Android main thread. withLoading shows a dialog on subscribe and
 * dismisses it when the stream ends. bindLifecycle ties disposal to the owner's ON_DESTROY through
 * AutoDispose. The execute and executePlain overloads check only their required arguments and hand
 * everything to VenusHttpUtil.Companion, passing null for any owner or dialog they omit. They
 * compose in a chain such as async, then withLoading, then execute.
 */
package com.bralevex.library.http.extens;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.entity.VenusHttpResult;
import com.bralevex.library.http.util.VenusHttpUtil;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   :kotlin拓展扩展类,提供更简洁的分装使用方式
 */
public final class Venus_http_extensionsKt {

    /**
     * 生命周期绑定返回结果，在 ON_DESTROY 时自动解除订阅
     *
     * @param owner 对应Activity和Fragment
     */
    public static final <T> ObservableSubscribeProxy<T> bindLifecycle(Observable<T> $this$bindLifecycle, LifecycleOwner owner) {
        // Each Intrinsics check throws as soon as a required argument arrives as null, before any
        // subscription is built.
        Intrinsics.checkParameterIsNotNull($this$bindLifecycle, "$this$bindLifecycle");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        // The ON_DESTROY event is passed explicitly, so disposal waits for destroy even when the
        // subscription starts in onStart or onResume.
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY);
        Intrinsics.checkExpressionValueIsNotNull(provider, "AndroidLifecycleScopePro\u2026fecycle.Event.ON_DESTROY)");
        // Nothing is subscribed yet; the caller must subscribe through the returned proxy for the
        // lifecycle binding to apply.
        ObservableSubscribeProxy<T> autoDisposable = $this$bindLifecycle.as(AutoDispose.<T>autoDisposable(provider));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        return autoDisposable;
    }

    public static final <T> Observable<T> async(Observable<T> $this$async) {
        Intrinsics.checkParameterIsNotNull($this$async, "$this$async");
        // In RxJava the subscribeOn nearest the source decides where the source runs, so a
        // scheduler set further upstream is kept. observeOn moves every downstream callback to the
        // main thread.
        Observable<T> observable = $this$async.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.subscribeOn(Schedul\u2026dSchedulers.mainThread())");
        return observable;
    }

    /**
     * Full form: owner and dialog are not null-checked, so either may be null; only the stream and
     * both callbacks are required.
     */
    public static final <T> void execute(Observable<? extends VenusHttpResult<T>> $this$execute, LifecycleOwner owner, Dialog dialog,
            Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$execute, "$this$execute");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, owner, dialog, onSuccess, onError);
    }

    /**
     * Same as the full form, with dialog passed as null.
     */
    public static final <T> void execute(Observable<? extends VenusHttpResult<T>> $this$execute, LifecycleOwner owner,
            Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$execute, "$this$execute");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, owner, null, onSuccess, onError);
    }

    /**
     * Same as the full form, with owner passed as null.
     */
    public static final <T> void execute(Observable<? extends VenusHttpResult<T>> $this$execute, Dialog dialog,
            Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$execute, "$this$execute");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, null, dialog, onSuccess, onError);
    }

    /**
     * Same as the full form, with both owner and dialog passed as null.
     */
    public static final <T> void execute(Observable<? extends VenusHttpResult<T>> $this$execute,
            Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$execute, "$this$execute");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, null, null, onSuccess, onError);
    }

    /**
     * executePlain accepts a stream of plain T instead of VenusHttpResult<T>; otherwise it mirrors
     * execute, with the same null rules.
     */
    public static final <T> void executePlain(Observable<T> $this$executePlain, LifecycleOwner owner, Dialog dialog,
            Function1<? super T, Unit> onSuccess, Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$executePlain, "$this$executePlain");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.executePlain($this$executePlain, owner, dialog, onSuccess, onError);
    }

    /**
     * Same as the full executePlain, with dialog passed as null.
     */
    public static final <T> void executePlain(Observable<T> $this$executePlain, LifecycleOwner owner, Function1<? super T, Unit> onSuccess,
            Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$executePlain, "$this$executePlain");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.executePlain($this$executePlain, owner, null, onSuccess, onError);
    }

    /**
     * Same as the full executePlain, with owner passed as null.
     */
    public static final <T> void executePlain(Observable<T> $this$executePlain, Dialog dialog, Function1<? super T, Unit> onSuccess,
            Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$executePlain, "$this$executePlain");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.executePlain($this$executePlain, null, dialog, onSuccess, onError);
    }

    /**
     * Shortest executePlain form, passing null for both owner and dialog.
     */
    public static final <T> void executePlain(Observable<T> $this$executePlain, Function1<? super T, Unit> onSuccess,
            Function1<? super VenusHttpError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull($this$executePlain, "$this$executePlain");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        VenusHttpUtil.Companion.executePlain($this$executePlain, null, null, onSuccess, onError);
    }

    /**
     * Unlike the execute overloads, this method requires a non-null dialog.
     */
    public static final <T> Observable<T> withLoading(Observable<T> $this$withLoading, final Dialog dialog) {
        Intrinsics.checkParameterIsNotNull($this$withLoading, "$this$withLoading");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // The subscribeOn placed after doOnSubscribe makes the subscription reach doOnSubscribe on
        // the main thread, so dialog.show runs there. The earlier subscribeOn sets the source
        // thread only if nothing further upstream already did.
        Observable<T> observable = $this$withLoading.subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                dialog.show();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                // doFinally runs once after onComplete, onError or disposal, so the dialog closes
                // on every exit path.
                dialog.dismiss();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.subscribeOn(Android\u2026ally { dialog.dismiss() }");
        return observable;
    }
}

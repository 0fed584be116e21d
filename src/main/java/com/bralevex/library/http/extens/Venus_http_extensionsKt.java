package com.bralevex.library.http.extens;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.entity.VenusHttpResult;
import com.bralevex.library.http.util.VenusHttpUtil;

import d.m.m_2;

import f.j.a.e_2;
import f.j.a.r;

import g.a.b0.g_2;
import g.a.h0.b;
import g.a.q;
import g.a.x.c.a;

import h.k_2;
import h.r.b.l_2;
import h.r.c.Intrinsics;

/**
 * desc   :kotlin拓展扩展类,提供更简洁的分装使用方式
 */
public final class Venus_http_extensionsKt {

    /**
     * 生命周期绑定返回结果，在 ON_DESTROY 时自动解除订阅
     *
     * @param owner 对应Activity和Fragment
     */
    public static final <T> r<T> bindLifecycle(q<T> $this$bindLifecycle, m_2 owner) {
        Intrinsics.b($this$bindLifecycle, "$this$bindLifecycle");
        Intrinsics.b(owner, "owner");
        f.j.a.s.c.b provider = f.j.a.s.c.b.a(owner, Lifecycle.Event.ON_DESTROY);
        Intrinsics.a(provider, "AndroidLifecycleScopePro\u2026fecycle.Event.ON_DESTROY)");
        Object autoDisposable = $this$bindLifecycle.a(e_2.a(provider));
        Intrinsics.a(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        return (r) autoDisposable;
    }

    public static final <T> q<T> async(q<T> $this$async) {
        Intrinsics.b($this$async, "$this$async");
        q<T> observable = $this$async.b(b.b()).a(a.a());
        Intrinsics.a(observable, "this.subscribeOn(Schedul\u2026dSchedulers.mainThread())");
        return observable;
    }

    /**
     * Full form: owner and dialog are passed through as given and may be null; onSuccess and
     * onError must be non-null and are checked before VenusHttpUtil is called.
     */
    public static final <T> void execute(q<? extends VenusHttpResult<T>> $this$execute, m_2 owner, Dialog dialog,
            l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute, "$this$execute");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, owner, dialog, onSuccess, onError);
    }

    /**
     * Same as the full form, with dialog passed as null.
     */
    public static final <T> void execute(q<? extends VenusHttpResult<T>> $this$execute, m_2 owner,
            l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute, "$this$execute");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, owner, null, onSuccess, onError);
    }

    /**
     * Same as the full form, with owner passed as null.
     */
    public static final <T> void execute(q<? extends VenusHttpResult<T>> $this$execute, Dialog dialog,
            l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute, "$this$execute");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, null, dialog, onSuccess, onError);
    }

    /**
     * Both owner and dialog are passed as null.
     */
    public static final <T> void execute(q<? extends VenusHttpResult<T>> $this$execute,
            l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute, "$this$execute");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute($this$execute, null, null, onSuccess, onError);
    }

    /**
     * execute1 accepts a stream of plain T instead of VenusHttpResult<T>; otherwise it mirrors
     * execute, with the same null rules.
     */
    public static final <T> void execute1(q<T> $this$execute1, m_2 owner, Dialog dialog,
            l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute1, "$this$execute1");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute1($this$execute1, owner, dialog, onSuccess, onError);
    }

    /**
     * Same as the full execute1, with dialog passed as null.
     */
    public static final <T> void execute1(q<T> $this$execute1, m_2 owner, l_2<? super T, k_2> onSuccess,
            l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute1, "$this$execute1");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute1($this$execute1, owner, null, onSuccess, onError);
    }

    /**
     * Same as the full execute1, with owner passed as null.
     */
    public static final <T> void execute1(q<T> $this$execute1, Dialog dialog, l_2<? super T, k_2> onSuccess,
            l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute1, "$this$execute1");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute1($this$execute1, null, dialog, onSuccess, onError);
    }

    /**
     * Both owner and dialog are passed as null.
     */
    public static final <T> void execute1(q<T> $this$execute1, l_2<? super T, k_2> onSuccess,
            l_2<? super VenusHttpError, k_2> onError) {
        Intrinsics.b($this$execute1, "$this$execute1");
        Intrinsics.b(onSuccess, "onSuccess");
        Intrinsics.b(onError, "onError");
        VenusHttpUtil.Companion.execute1($this$execute1, null, null, onSuccess, onError);
    }

    public static final <T> q<T> withLoading(q<T> $this$withLoading, final Dialog dialog) {
        Intrinsics.b($this$withLoading, "$this$withLoading");
        // Unlike execute, the dialog is required here; a null dialog fails at this check before
        // the chain is built.
        Intrinsics.b(dialog, "dialog");
        // show() runs in the callback that receives the disposable and dismiss() in the run()
        // action; both act on the same dialog instance.
        q<T> observable = $this$withLoading.b(a.a()).a(new g_2<g.a.y.b>() {
            @Override
            public final void accept(g.a.y.b disposable) {
                dialog.show();
            }
        }).b(a.a()).a(new g.a.b0.a() {
            @Override
            public final void run() {
                dialog.dismiss();
            }
        });
        Intrinsics.a(observable, "this.subscribeOn(Android\u2026ally { dialog.dismiss() }");
        return observable;
    }
}

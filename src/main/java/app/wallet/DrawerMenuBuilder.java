/*
 * Builds the drawer's navigation entries and invite banner from the given context. Each entry is a
 * Payload made from a route path, a label from string resources where present, a drawable and, for
 * web pages, a Bundle carrying the url.
 */
package app.wallet;

import android.content.Context;
import android.os.Bundle;

import com.torsavio.module.business.R;

import app.data.Payload;
import app.url.UrlConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DrawerMenuBuilder {
    public final Context context;

    /**
     * Returns a new list of four entries in display order: journey list, wallet, help center and
     * settings. Only the help entry carries arguments.
     */
    public final List<Payload<Integer>> buildMenuItems() {
        List<Payload<Integer>> menu = new ArrayList<>();

        menu.add(new Payload("/route/list_index", this.context.getString(R.string.str_journey), Integer.valueOf(R.drawable.ic_route_list), null, 8, null));
        menu.add(new Payload("/wallet/index", this.context.getString(R.string.str_wallet), Integer.valueOf(R.drawable.ic_wallet), null, 8, null));
        Bundle helpBundle = new Bundle();
        // The support url is read on every call, so a changed config shows up the next time the
        // menu is built.
        helpBundle.putString("url", UrlConfig.INSTANCE.getSupportUrl());

        menu.add(new Payload("/app/webview", this.context.getString(R.string.str_help_center), Integer.valueOf(R.drawable.ic_help), helpBundle));
        menu.add(new Payload("/setting/index", this.context.getString(R.string.str_setting), Integer.valueOf(R.drawable.ic_setting), null, 8, null));
        return menu;
    }

    public final List<Payload<Integer>> buildInviteBanners() {
        // A single banner with no label that opens the web view route on the sharing url.
        Bundle bundle = new Bundle();
        bundle.putString("url", UrlConfig.INSTANCE.getSharingUrl());
        List<Payload<Integer>> result = new ArrayList<>();
        result.add(new Payload("/app/webview", Integer.valueOf(R.drawable.iv_banner_invite), bundle));
        return result;
    }

    public DrawerMenuBuilder(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        this.context = ctx;
    }
}

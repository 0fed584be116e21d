/*
 * Titled bar screen for supported banks that reuses the bank card layout. It reads no extras,
 * fills no views and loads no data; its only behavior is a back icon that closes it.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;
import android.os.Bundle;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BaseBarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @describe 支持的银行卡
 *
 **/
public class OptionalBankActivity extends BaseBarActivity {
    @Override public int getLayoutId() {
        return R.layout.my_bankcard_activity;
    }

    @Override public void initStatusBar() {

    }

    @Override public void initView(Bundle bundle) {

    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override public String getTitleText() {
        return "支持银行";
    }

    @Override public Integer getLeftIcon() {
        return R.drawable.ic_black_back;
    }

    @Override public Function0<Unit> getLeftAction() {
        // Returns null to satisfy Function0<Unit> from Java; the action just finishes the
        // activity.
        return () -> {
            finish();
            return null;
        };
    }

    @Override public boolean isTransparentBar() {
        return false;
    }

    @Override public void initData() {

    }
}

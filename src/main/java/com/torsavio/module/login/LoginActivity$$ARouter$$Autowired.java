/*
 * ARouter.inject passes the LoginActivity to inject. Each @Autowired field is overwritten from its
 * extra only when that extra is present and otherwise keeps its current value.
 */
package com.torsavio.module.login;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills LoginActivity's @Autowired fields from its intent extras, as arouter-compiler writes it;
 * ARouter.inject finds it by this name.
 */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        LoginActivity substitute = (LoginActivity) target;
        // Guarded because getExtras can be null; getString's default keeps mobile when the key is
        // absent.
        substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
        substitute.isUpdateMobile = substitute.getIntent().getBooleanExtra("IS_UPDATE_MOBILE", substitute.isUpdateMobile);
    }
}

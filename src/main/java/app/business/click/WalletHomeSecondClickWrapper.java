package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WalletHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WalletHomeSecondClickWrapper extends AroundClosure {
    public WalletHomeSecondClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state slot order must be listener, view, then a JoinPoint, or the casts throw
        // ClassCastException.
        WalletHomeActivity.AlipayClickListener.onClickAroundBody((WalletHomeActivity.AlipayClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}

/*
 * Maps each WithdrawStatusView.STATUS constant's ordinal to a fixed case number, so a switch can
 * index an int array instead of relying on the enum's declared order. The static block builds
 * three identical tables. unknow maps to 1, error to 2 and successed to 3, and any other
 * constant's slot stays 0.
 */
package app.ui.status;

import com.torsavio.module.uicomponent.custom.WithdrawStatusView;

// Ordinal lookup tables for switches over WithdrawStatusView.STATUS.
public final class StatusSwitchMap {
    /**
     * Sizing by values().length at class load keeps every ordinal in range even if constants are
     * added or reordered.
     */
    public static final int[] $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS = new int[WithdrawStatusView.STATUS.values().length];
    public static final int[] $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$;
    public static final int[] $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$$;

    static {
        // For example, if error were declared first, its ordinal would be 0 and index 0 would hold
        // 2.
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
        // The second and third tables have no initializer at declaration, so as static finals they
        // must be assigned exactly once here.
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$ = new int[WithdrawStatusView.STATUS.values().length];
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$$ = new int[WithdrawStatusView.STATUS.values().length];
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$mars$module$uicomponent$custom$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
    }
}

// Stand-in for the 4399 payment SDK (billing, not rebuilt): it logs each recharge and answers it unpaid.
package cn.m4399.operate;

import android.app.Activity;
import android.util.Log;

public class SingleOperateCenter {
    public interface RechargeListener {
        void onRechargeFinished(boolean paid, String message);
    }

    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();
    private RechargeListener listener;

    public static SingleOperateCenter getInstance() {
        return INSTANCE;
    }

    public void setRechargeListener(RechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Activity act, String money, String name) {
        Log.i("m4399", "recharge " + money + " for " + name);
        if (listener != null) {
            listener.onRechargeFinished(false, "not paid");
        }
    }
}

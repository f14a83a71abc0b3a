package com.AA.Ninja;

import android.app.Application;

import cn.m4399.operate.SingleOperateCenter;

import com.solnotor.androidBridge.AndroidBridge;

public class NinjaApp extends Application {
    public static NinjaApp instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so null before the application starts.
        instance = this;
        // Each payment's result reaches the game as the result of the last purchase started.
        SingleOperateCenter.getInstance().setRechargeListener(new SingleOperateCenter.RechargeListener() {
            @Override
            public void onRechargeFinished(boolean paid, String message) {
                AndroidBridge.sendResult(paid ? 0 : -1, message, "_currentID");
            }
        });
    }
}

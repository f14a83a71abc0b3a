package com.AA.Ninja;

import android.app.Application;

public class NinjaApp extends Application {
    public static NinjaApp instance;
        @Override
    public void onCreate() {
        super.onCreate();
            // Set only in onCreate, so null before the application starts.
            instance = this;
    }
}

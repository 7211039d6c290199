/*
 * Loads the native library megjb when the application process starts, before any activity runs.
 */
package com.h.a.z.u.f;

import android.app.Application;

public class MyApplication extends Application { 
    //only once 
    @Override
    public void onCreate(){ 
            super.onCreate();
            System.loadLibrary("megjb");
    }
}

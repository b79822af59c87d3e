/*
 * Stores the running Application in a static field during onCreate and initializes Fresco, so
 * static getters can return the package name and application context.
 */
package com.welmelio.guudjob;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: keeps its context for code that takes none and sets up the image libraries.
 */
public class Guudjob extends Application {

    /**
     * This is null until onCreate runs, so both static getters throw NullPointerException if
     * called earlier.
     */
    private static Guudjob instance;

    public static String getAppPackageName() {
        return instance.getPackageName();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco must be ready before any SimpleDraweeView inflates.
        Fresco.initialize(this);
    }
}

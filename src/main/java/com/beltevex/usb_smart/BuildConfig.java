package com.beltevex.usb_smart;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

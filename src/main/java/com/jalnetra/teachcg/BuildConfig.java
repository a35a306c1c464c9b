package com.jalnetra.teachcg;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.tordelia.pianokid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

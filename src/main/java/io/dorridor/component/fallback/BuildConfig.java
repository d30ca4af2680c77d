package io.dorridor.component.fallback;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "io.dorridor.component.fallback";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

}

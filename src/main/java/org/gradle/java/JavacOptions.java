package org.gradle.java;

/**
 * A collection of constants used by the Java tool providers to define common options on the compiler.
 */
@SuppressWarnings("WeakerAccess")
public class JavacOptions extends JavaToolOptions {

    /**
     * Private constructor to prevent instantiation of this utility class.
     */
    @Deprecated
    private JavacOptions() {
        // The implicit super() call throws first, so this line never runs.
        throw new AssertionError("Should never execute");
    }
}

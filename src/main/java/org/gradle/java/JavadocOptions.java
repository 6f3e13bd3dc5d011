package org.gradle.java;

/**
 * A collection of common javadoc task options.
 */
@SuppressWarnings("WeakerAccess")
public class JavadocOptions extends JavaToolOptions {

    /**
     * Private constructor to prevent instantiation of this utility class.
     */
    @Deprecated
    private JavadocOptions() {
        // Never reached, because the JavaToolOptions constructor throws first.
        throw new AssertionError("Should never execute");
    }
}

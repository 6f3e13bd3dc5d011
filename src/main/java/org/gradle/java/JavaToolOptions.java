package org.gradle.java;

/**
 * A collection of constants used by the Java tool providers to define common options on Java tools.
 */
@SuppressWarnings("WeakerAccess")
public class JavaToolOptions {

    /**
     * Specifies additional root modules to resolve.
     */
    public static final String OPTION_ADD_MODULES = "--add-modules";

    /**
     * Specifies that a module should be readable by another module.
     */
    public static final String OPTION_ADD_READS = "--add-reads";

    /**
     * Specifies the module to use when compiling.
     */
    public static final String OPTION_MODULE = "--module";

    /**
     * Specifies which directories contain application modules.
     */
    public static final String OPTION_MODULE_PATH = "--module-path";

    /**
     * A {@link #OPTION_ADD_MODULES} argument value.
     * All observable modules in the module path.
     */
    public static final String ALL_MODULE_PATH = "ALL-MODULE-PATH";

    /**
     * Specifies the release version of the Java platform to compile against.
     */
    public static final String OPTION_RELEASE = "--release";

    /**
     * Specifies which module (and source files) to patch.
     */
    public static final String OPTION_PATCH_MODULE = "--patch-module";

    /**
     * The name of the module descriptor file.
     */
    public static final String MODULE_INFO_JAVA = "module-info.java";

    /**
     * Package-private constructor to prevent instantiation of this class.
     */
    @Deprecated
    JavaToolOptions() {
        // Package-private so JavacOptions and JavadocOptions can extend this class. Throwing makes
        // construction fail even through reflection or a same-package caller. Every subclass
        // constructor calls this one first, so creating any of these classes ends with this error.
        throw new AssertionError("Should never execute");
    }
}

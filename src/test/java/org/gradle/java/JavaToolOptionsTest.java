/*
 * Checks that the option constants in JavacOptions and JavadocOptions work with the JDK's own
 * compiler and documentation tool. Each tool runs in-process on a tiny module m written into the
 * temporary folder, and the test asserts exit code zero and an expected output file. The helpers
 * share that folder: writeModule lays out src/m and patch/p, and run adds "-d out". A third test
 * checks that the three option classes refuse instantiation.
 */
package org.gradle.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.stream.Stream;
import javax.tools.Tool;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaToolOptionsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void javacTakesTheOptions() throws IOException {
        Tool javac = ToolProvider.getSystemJavaCompiler();
        writeModule(JavacOptions.MODULE_INFO_JAVA);
        run(javac, "m/module-info.class", JavacOptions.OPTION_RELEASE, "17", "--module-source-path", path("src"),
                JavacOptions.OPTION_MODULE, "m", JavacOptions.OPTION_MODULE_PATH, path("out"),
                JavacOptions.OPTION_ADD_MODULES, "java.sql", JavacOptions.OPTION_ADD_READS, "m=java.sql",
                JavacOptions.OPTION_PATCH_MODULE, "m=" + path("patch"));
        // javac takes ALL-MODULE-PATH only when compiling the unnamed module; Main needs m resolved
        Files.writeString(tmp.newFile("Main.java").toPath(), "class Main { p.A a; }");
        // This run uses the module compiled into out by the previous call as its module path, so
        // the two calls must stay in this order. Main refers to p.A, so it compiles only if m is
        // resolved.
        run(javac, "Main.class", JavacOptions.OPTION_MODULE_PATH, path("out"),
                JavacOptions.OPTION_ADD_MODULES, JavacOptions.ALL_MODULE_PATH, path("Main.java"));
    }

    @Test
    public void javadocTakesTheOptions() throws IOException {
        Tool javadoc = ToolProvider.getSystemDocumentationTool();
        writeModule(JavadocOptions.MODULE_INFO_JAVA);
        // In module mode javadoc writes pages under a folder named after the module, hence
        // m/p/A.html.
        run(javadoc, "m/p/A.html", JavadocOptions.OPTION_RELEASE, "17", "--module-source-path", path("src"),
                JavadocOptions.OPTION_MODULE, "m", JavadocOptions.OPTION_MODULE_PATH, path("out"),
                JavadocOptions.OPTION_ADD_MODULES, "java.sql", JavadocOptions.OPTION_ADD_READS, "m=java.sql",
                JavadocOptions.OPTION_PATCH_MODULE, "m=" + path("patch"));
        // Documents A.java alone, outside module mode, against out from the previous call, so the
        // page lands at p/A.html with no module folder.
        run(javadoc, "p/A.html", JavadocOptions.OPTION_MODULE_PATH, path("out"),
                JavadocOptions.OPTION_ADD_MODULES, JavadocOptions.ALL_MODULE_PATH, path("patch/p/A.java"));
    }

    @Test
    public void noClassCanBeInstantiated() throws NoSuchMethodException {
        for (Class<?> type : new Class<?>[] {JavaToolOptions.class, JavacOptions.class, JavadocOptions.class}) {
            Constructor<?> constructor = type.getDeclaredConstructor();
            // Lets newInstance call the constructor even if it is not public.
            constructor.setAccessible(true);
            // Reflection wraps anything the constructor throws in InvocationTargetException, so
            // the cause is unwrapped before checking its type and message.
            Throwable error = assertThrows(InvocationTargetException.class, constructor::newInstance).getCause();
            assertEquals(AssertionError.class, error.getClass());
            assertEquals("Should never execute", error.getMessage());
        }
    }

    private String path(String name) {
        return new File(tmp.getRoot(), name).getPath();
    }

    /** Writes module m, its descriptor under the given name and its package p in a patch folder. */
    private void writeModule(String descriptor) throws IOException {
        Files.writeString(tmp.newFolder("src", "m").toPath().resolve(descriptor), "module m { exports p; uses p.A; }");
        Files.writeString(tmp.newFolder("patch", "p").toPath().resolve("A.java"), "package p; public class A {}");
    }

    /** Runs the tool with the arguments and an output folder, and checks that it made the given file there. */
    private void run(Tool tool, String produced, String... args) {
        String[] all = Stream.concat(Stream.of(args), Stream.of("-d", path("out"))).toArray(String[]::new);
        // Null arguments make the tool use the standard input, output and error streams.
        assertEquals(0, tool.run(null, null, null, all));
        assertTrue(new File(path("out"), produced).isFile());
    }
}

package cn.valnoro.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program: runs {@link LaunchApp} under Robolectric, outside surefire. Screenshots need
 * Robolectric's native graphics, which this machine has only on x86-64.
 */
public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        String arch = System.getProperty("os.arch");
        boolean x86 = "amd64".equals(arch) || "x86_64".equals(arch);
        Result result = new JUnitCore().run(x86 ? LaunchApp.WithScreenshot.class : LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package com.zenrolio.start;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start: runs the app in Robolectric, its host, as Android would (the Application of
 * the manifest, then its launcher activity), and plays a person's actions on it, one a line, from
 * the file given as the first argument or from standard input. See {@link StartSession} for the
 * actions.
 *
 * <p>Each run of the app is a process of its own: this first process hands the actions up to a
 * {@code restart} line to a new Java process that runs the app, and after that process has ended
 * starts the next one for the actions after the line. The app's data folder passes from one to the
 * next (see {@link StartSession}), so that a restart is the app's process ending and the app opened
 * again from the launcher, as Android does it.
 *
 * <p>A {@code wait} passes in real time up to {@link #REAL_WAIT_MILLIS}; the rest of it is the
 * device's clock moving on: each later process of the app runs with its wall clock that much ahead
 * (through libfaketime, as a device's clock is set), so that days can pass between launches.
 */
public final class Start {
    /** The longest part of a wait that passes in real time; StartSession sleeps no longer. */
    static final long REAL_WAIT_MILLIS = 10_000;

    public static void main(String[] args) throws Exception {
        if (System.getProperty("start.data") == null) {
            System.exit(playProcesses(args.length > 0 ? args[0] : "-"));
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.awt.headless", "true");
        System.setProperty("start.actions", args.length > 0 ? args[0] : "-");
        // The app asks the currency rates of the stand-in server that StartSession runs here.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("openexchangerates.url", "http://127.0.0.1:" + free.getLocalPort() + "/api/");
        }
        List<String> missing = missingClasses();
        if (!missing.isEmpty()) {
            System.out.println("The app can't start yet: the build lacks " + String.join(", ", missing));
            System.exit(2);
        }
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Runs one app process after another, each in a new Java process with this one's class path and
     * options, handing each the actions up to the next {@code restart} line on its standard input.
     */
    private static int playProcesses(String source) throws Exception {
        File data = Files.createTempDirectory("start-data").toFile();
        int status = 0;
        long ahead = 0;
        try (Reader reader = "-".equals(source) ? new InputStreamReader(System.in) : new FileReader(source);
                BufferedReader in = new BufferedReader(reader)) {
            String line = "";
            while (line != null && status == 0) {
                List<String> command = new ArrayList<>();
                command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
                command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
                command.add("-Dstart.data=" + data);
                command.add("-cp");
                command.add(System.getProperty("java.class.path"));
                command.add(Start.class.getName());
                command.add("-");
                ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.INHERIT)
                        .redirectError(ProcessBuilder.Redirect.INHERIT);
                if (ahead > 0) {
                    clockAhead(builder, ahead);
                }
                Process process = builder.start();
                try (OutputStream actions = process.getOutputStream()) {
                    while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("restart")) {
                        String[] words = line.trim().split("\\s+");
                        if (words.length == 2 && words[0].equalsIgnoreCase("wait") && words[1].matches("\\d+")) {
                            ahead += Math.max(0, Long.parseLong(words[1]) - REAL_WAIT_MILLIS);
                        }
                        actions.write((line + "\n").getBytes("UTF-8"));
                        actions.flush();
                    }
                } catch (IOException e) {
                    // The app's process has ended before its actions did.
                }
                status = process.waitFor();
                if (line != null && status == 0) {
                    System.out.println("> restart");
                    System.out.flush();
                }
            }
        } finally {
            try (Stream<Path> files = Files.walk(data.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        return status;
    }

    /** Runs the process with its wall clock {@code millis} ahead of the machine's, through libfaketime. */
    private static void clockAhead(ProcessBuilder builder, long millis) {
        File[] libraries = new File("/usr/lib").listFiles();
        for (File library : libraries == null ? new File[0] : libraries) {
            File faketime = new File(library, "faketime/libfaketime.so.1");
            if (faketime.isFile()) {
                builder.environment().put("LD_PRELOAD", faketime.getPath());
                builder.environment().put("FAKETIME", "+" + millis / 1000);
                return;
            }
        }
        System.out.println("(the device's clock stays: the machine lacks libfaketime, apt-get install libfaketime)");
    }

    /** The Application and launcher classes the manifest names that the build has not compiled. */
    private static List<String> missingClasses() throws Exception {
        Properties config = new Properties();
        try (InputStream in = Start.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        String manifest;
        try (InputStream in = new FileInputStream(new File(config.getProperty("android_merged_manifest")))) {
            manifest = new String(in.readAllBytes(), "UTF-8");
        }
        String pkg = first(manifest, "<manifest[^>]*package=\"([^\"]+)\"");
        List<String> names = new ArrayList<>();
        String application = first(manifest, "<application[^>]*android:name=\"([^\"]+)\"");
        if (application != null) {
            names.add(application);
        }
        Matcher activity = Pattern.compile("<activity\\s[^>]*android:name=\"([^\"]+)\"[^>]*(?<!/)>(.*?)</activity>", Pattern.DOTALL).matcher(manifest);
        while (activity.find()) {
            if (activity.group(2).contains("android.intent.category.LAUNCHER")) {
                names.add(activity.group(1));
            }
        }
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            String className = name.startsWith(".") ? pkg + name : name;
            try {
                Class.forName(className, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                missing.add(className);
            }
        }
        return missing;
    }

    private static String first(String text, String regex) {
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private Start() {
    }
}

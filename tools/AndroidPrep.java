/*
 * Unpacks the library archives and then builds the resource table from them. main runs unpackAll
 * twice, first for the main AARs and then for the test AARs, and then runs aapt. The main pass
 * fills the resDirs and packages lists, which aapt reads afterwards, so unpacking must come first.
 * An AAR is unpacked again only when its stamp no longer matches, but its res folder and package
 * are collected on every run.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (generate-sources): jetifies the AARs built on the old support library, unpacks every
 * AAR (res/, manifest, R.txt into target/aar/NAME; classes.jar and libs/*.jar into the class
 * folder), then runs Debian's aapt for R.java and the resource apk that Robolectric reads.
 * Usage: java -cp target/jetifier/* tools/AndroidPrep.java BASEDIR FRAMEWORK_RES_APK
 */
public class AndroidPrep {
    /** AARs whose classes still name android.support: rewritten to androidx before unpacking. */
    private static final Set<String> JETIFY = Set.of("rxlifecycle-components.aar", "bga-refreshlayout.aar");

    /**
     * args[0] is the project folder and args[1] the framework resource apk; if either is missing,
     * main fails with an index error.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        // the app's own tab-flow library part (com.cyvazo.tablib) reads its styleable from its own R
        List<String> packages = new ArrayList<>(List.of("com.cyvazo.tablib"));
        unpackAll(target, target.resolve("aar-files"), target.resolve("classes"), resDirs, packages);
        // The null lists mean that test AARs add no resource folders or packages to aapt; their
        // classes go only to test-classes.
        unpackAll(target, target.resolve("aar-test-files"), target.resolve("test-classes"), null, null);
        aapt(base, target, Path.of(args[1]), resDirs, packages);
    }

    private static void unpackAll(Path target, Path aarDir, Path classes, List<Path> resDirs,
                                  List<String> packages) throws Exception {
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // unpacked.
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) {
            return;
        }
        // Sorting by file name keeps the order of resDirs, and so the order of the -S folders
        // given to aapt, the same from run to run.
        Arrays.sort(aars);
        Files.createDirectories(classes);
        for (File aar : aars) {
            // Strips ".aar", so "bga-refreshlayout.aar" gives "bga-refreshlayout".
            String name = aar.getName().substring(0, aar.getName().length() - 4);
            Path out = target.resolve("aar").resolve(name);
            Path stamp = out.resolve(".stamp");
            // The mark is size, modification time and class folder, e.g.
            // "1234:5678:target/classes", so a changed AAR or another class folder forces a new
            // unpack.
            String mark = aar.length() + ":" + aar.lastModified() + ":" + classes;
            // The marker in the class folder also forces a new unpack when the classes are gone
            // but target/aar is still there.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(mark)
                    || !Files.exists(classes.resolve(".aar-" + name))) {
                File source = aar;
                if (JETIFY.contains(aar.getName())) {
                    Path jetified = target.resolve("aar-jetified").resolve(aar.getName());
                    Files.createDirectories(jetified.getParent());
                    Files.deleteIfExists(jetified);
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, false, false, false, null)
                            .transform(Set.of(new FileMapping(aar, jetified.toFile())), false);
                    source = jetified.toFile();
                }
                // Stamps are written only after unpack succeeds, so a failed unpack is tried again
                // on the next run.
                unpack(source, out, classes);
                Files.writeString(stamp, mark);
                Files.writeString(classes.resolve(".aar-" + name), mark);
            }
            // This sits outside the stamp check because the lists are rebuilt on every run, even
            // when nothing is unpacked.
            if (resDirs != null && Files.isDirectory(out.resolve("res"))) {
                resDirs.add(out.resolve("res"));
            }
            Path rTxt = out.resolve("R.txt");
            Path manifest = out.resolve("AndroidManifest.xml");
            // Only AARs with a non-empty R.txt and a manifest add a package; the first
            // package="..." match is taken, and duplicates are skipped.
            if (packages != null && Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
    }

    private static void unpack(File aar, Path out, Path classes) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Jars are read straight from the open AAR stream and merged into the shared class
                // folder; every other entry keeps its path under out.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip, classes);
                } else {
                    // For example, res/values/values.xml goes to
                    // target/aar/NAME/res/values/values.xml.
                    Path dest = out.resolve(n).normalize();
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void unjar(InputStream in, Path classes) throws IOException {
        // The stream is left unclosed because closing a ZipInputStream also closes the AAR stream
        // it wraps, and unpack still needs that stream.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // The META-INF entries of every jar would land in the one class folder, each
            // overwriting the last.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path dest = classes.resolve(e.getName()).normalize();
            Files.createDirectories(dest.getParent());
            // A class of the same name in a later jar replaces the earlier one; the order follows
            // the sorted AARs and then the entry order.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void aapt(Path base, Path target, Path frameworkRes, List<Path> resDirs,
                             List<String> packages) throws Exception {
        // Without an app manifest, no R.java or resource apk is made.
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(manifest)) {
            return;
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J, and --auto-add-overlay lets library
        // folders add resources that the app does not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", manifest.toString(), "-I", frameworkRes.toString()));
        Path res = base.resolve("src/main/res");
        // The app's own res comes before the library folders, and aapt gives earlier -S folders
        // precedence.
        if (Files.isDirectory(res)) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        for (Path r : resDirs) {
            cmd.addAll(List.of("-S", r.toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // Entries are joined with colons, e.g. "com.cyvazo.tablib:x.y"; from main this list is
        // never empty, because it starts with one package.
        if (!packages.isEmpty()) {
            cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build and reports the full command; inheritIO has already sent
        // aapt's own output to the build log.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
    }
}

/*
 * Prepares Android resources for a Maven build that uses the older aapt 1 tool, then checks and
 * generates R classes from its output. main runs a fixed sequence: remove stale generated classes,
 * stage Kotlin sources for kapt, unpack AARs, copy the app res and turn navigation graphs into
 * xml, write a public.xml of pinned ids, run aapt, then compare its R.txt with the checked-in R
 * sources and write R classes for the other library packages. The static project, work and classes
 * paths are set once at the start of main, and every helper reads them. Steps hand data on through
 * folders under the work dir: aars, libs, app-res, symbols and r.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android resource step of the Maven build (run with the JDK's single-file launcher):
 * unzips the classes of every copied AAR into the class output, copies the app's and the libraries' res for
 * Debian's aapt 1, pins every resource that a checked-in R class names to that class's number, runs aapt, writes
 * an R class for each library package whose R is not checked in, and fails when a checked-in R field differs from
 * the id aapt gave.
 *
 * Arguments: project dir, work dir (target/android), class output dir (target/classes).
 */
public class AndroidResources {
    /**
     * Passed with -I to both aapt runs, so resources can refer to framework resources without
     * packaging them.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** R classes checked in under src/main/java: their numbers are pinned, not generated. */
    static final List<String> CHECKED_IN = List.of(
            "com.brivetor.smart.tv.pro.player.m3u", "iptv.ads", "iptv.billing", "androidx.navigation.common",
            "androidx.lifecycle.runtime", "androidx.test.core", "com.android.billingclient",
            "com.google.android.play.corecommon");

    /**
     * Assigned from the three arguments at the start of main; every helper resolves its paths
     * against these.
     */
    static Path project, work, classes;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]);
        work = Paths.get(args[1]);
        classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        deleteStaleComponent();
        kaptSources();

        // Unpacked before the app res is staged, because writePins scans the sanitised library res
        // and aapt takes each library res as an extra -S folder.
        Map<String, Path> libraries = unpackAars();
        Path appRes = work.resolve("app-res");
        // app-res is wiped and recopied on every run, so public.xml and the navigation alias are
        // rebuilt from the current sources and nothing moved or written by an earlier run remains.
        deleteTree(appRes);
        copyTree(project.resolve("src/main/res"), appRes);
        // Must come before writePins, so that collectTypes sees the graphs as xml files and as
        // navigation alias items.
        moveNavigation(appRes);

        // Pins come from the checked-in sources and are written to app-res/values/public.xml,
        // which aapt reads as part of the first -S folder.
        Map<String, Map<String, Long>> pins = readCheckedInR();
        writePins(appRes, pins, libraries);

        Path compat = frameworkCompat();
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        // --auto-add-overlay lets the library -S folders add resources that the first folder does
        // not define.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", compat.toString(), "-S", appRes.toString()));
        // Libraries follow map order, sorted by package and then by AAR name; an AAR without a res
        // folder is left out.
        for (Path lib : libraries.values()) {
            if (Files.isDirectory(lib.resolve("res"))) {
                aapt.add("-S");
                aapt.add(lib.resolve("res").toString());
            }
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            aapt.add("-A");
            aapt.add(assets.toString());
        }
        // aapt 1 writes R.txt only beside a generated R.java; that full R.java is not used.
        aapt.addAll(List.of("-F", work.resolve("resources.ap_").toString(), "-J", symbols.toString(),
                "--output-text-symbols", symbols.toString()));
        // A non-zero exit stops the build and prints aapt's combined output.
        run(aapt, null);

        // If the file is absent, it reads as empty, and checkPins then reports every checked-in
        // field.
        RTxt finalR = RTxt.read(symbols.resolve("R.txt"));
        // Runs before writeLibraryR, so a mismatch throws before any library R is written.
        checkPins(finalR);
        writeLibraryR(libraries, finalR);
    }

    /** maven-compiler-plugin judges pass 2 only by its two sources, so a stale component would survive. */
    static void deleteStaleComponent() throws IOException {
        Path dir = classes.resolve("com/brivetor/smart/tv/pro/player/m3u");
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : files.collect(Collectors.toList())) {
                String n = f.getFileName().toString();
                // Prefix matching also removes nested classes, whose file names continue after a
                // $.
                if (n.startsWith("IptvApp_HiltComponents") || n.startsWith("DaggerIptvApp_HiltComponents_SingletonC")
                        || n.startsWith("Hilt_IptvApp")) Files.delete(f);
            }
        }
    }

    /**
     * kapt (Room only) reads the Kotlin sources alone: javac in kapt would otherwise fail on Java sources that
     * name classes Dagger writes later (Hilt_IptvApp names the Dagger component).
     */
    static void kaptSources() throws IOException {
        Path out = work.resolve("kapt-src");
        // Wiped first, so a .kt file deleted from the sources does not stay in kapt's input.
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path from = project.resolve(root);
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> s = Files.walk(from)) {
                // Only .kt files are copied, and each keeps its relative path. A file with the
                // same relative path under both roots makes the second copy throw, because no
                // replace option is given.
                for (Path p : s.filter(f -> f.toString().endsWith(".kt")).collect(Collectors.toList())) {
                    Path t = out.resolve(from.relativize(p).toString());
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t);
                }
            }
        }
    }

    // ---- AARs -------------------------------------------------------------------------------------------------

    /** Unzips classes and res of each AAR once; returns manifest package to unpacked folder. */
    static Map<String, Path> unpackAars() throws IOException {
        // Keyed by "package aarName", so two AARs declaring one package get separate entries, and
        // iteration runs by package and then by name.
        Map<String, Path> result = new TreeMap<>();
        Path aars = work.resolve("aars");
        // Without an aars folder the map stays empty, and the later steps run with the app res
        // alone.
        if (!Files.isDirectory(aars)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted, so unpacking happens in a fixed order; when two jars hold the same class
            // file, the later jar's copy is the one kept.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("libs").resolve(name);
            // The marker is written last. If it exists, an earlier run finished this AAR and
            // unzipping and sanitising are skipped. An interrupted run leaves no marker, so the
            // folder is wiped and redone.
            Path done = dir.resolve(".unpacked");
            if (!Files.exists(done)) {
                deleteTree(dir);
                Files.createDirectories(dir);
                // Keeps only the manifest, R.txt, res, classes.jar and jars under libs/; all other
                // AAR entries are ignored.
                unzip(aar, dir, e -> e.equals("AndroidManifest.xml") || e.equals("R.txt") || e.startsWith("res/")
                        || e.equals("classes.jar") || (e.startsWith("libs/") && e.endsWith(".jar")));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // Every jar is merged into the one class output, except module descriptors,
                    // multi-release copies, signature files and the jar manifest.
                    unzip(jar, classes, e -> !e.endsWith("module-info.class") && !e.startsWith("META-INF/versions/")
                            && !e.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)") && !e.equals("META-INF/MANIFEST.MF"));
                }
                if (Files.isDirectory(dir.resolve("res"))) sanitise(dir.resolve("res"));
                Files.writeString(done, "");
            }
            // Read on every run, whether or not the marker exists, so the map is complete even
            // when all AARs were unpacked earlier.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // With no manifest or no package attribute, the AAR is left out of the map: its
            // classes are unpacked, but its res never reaches aapt and no R is written for it.
            if (pkg != null) result.put(pkg + " " + name, dir);
        }
        return result;
    }

    /**
     * Takes the first package="..." in the text by regex, without parsing the XML.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- sanitising library res for aapt 1 -------------------------------------------------------------------

    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");

    /**
     * Rewrites one unpacked library res folder in place so that aapt 1 accepts it; it runs once
     * per AAR, before the marker is written.
     */
    static void sanitise(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        // 1. qualifier dirs above API 29 name framework resources aapt 1 does not know.
        for (Path d : dirs) {
            // A -vN qualifier must be followed by another qualifier or the end of the name.
            // values-v31 and values-night-v31 are removed; drawable-v21 is kept.
            Matcher m = VERSION.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        // 2. inline aapt2 macros.
        Map<String, String> macros = new HashMap<>();
        // Definitions are gathered from all files of this res before any replacement, so a
        // reference may sit in a different file than its macro. A later definition of the same
        // name overwrites an earlier one.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path x : xmls) {
            Matcher m = macro.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String text = Files.readString(x);
            String orig = text;
            // Definitions are stripped from every file, whether or not any reference uses them.
            text = macro.matcher(text).replaceAll("");
            if (!macros.isEmpty() && text.contains("@macro/")) {
                // Each @macro/name becomes the trimmed macro body, taken literally through
                // quoteReplacement; a name with no definition is left as written.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            // Only folders whose names start with values get rewrites 3 to 5; layouts and all
            // other folders get rewrite 6.
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            // For example, <dimen name="w">50%</dimen> becomes an item of type dimen with format
            // fraction holding 50%, while a dimen such as 4dp is left untouched.
            if (values) {
                // 3. <id name="x"/> is aapt2 only.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // 4. percentages are fractions.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // 5. references to framework attrs carry no format inside declare-styleable.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            } else {
                // 6. aapt 1 rejects forward references.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // A file is written back only when one of the rewrites changed it.
            if (!text.equals(orig)) Files.writeString(x, text);
        }
    }

    /** aapt 1 has no navigation type: the graph is compiled as xml with a navigation alias. */
    static void moveNavigation(Path res) throws IOException {
        // Without a navigation folder nothing is written, and no navigation type reaches
        // public.xml.
        Path nav = res.resolve("navigation");
        if (!Files.isDirectory(nav)) return;
        Path xml = res.resolve("xml");
        Files.createDirectories(xml);
        StringBuilder alias = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : s.sorted().collect(Collectors.toList())) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                // Each graph keeps its file name in res/xml; if a file of that name already exists
                // there, the move throws.
                Files.move(f, xml.resolve(f.getFileName()));
                // For main_graph.xml, this adds an item of type navigation named main_graph whose
                // value is @xml/main_graph.
                alias.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/")
                        .append(name).append("</item>\n");
            }
        }
        // The folder is empty after the moves, so the delete succeeds and aapt finds no navigation
        // directory.
        Files.delete(nav);
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/navigation_alias.xml"), alias.append("</resources>\n").toString());
    }

    // ---- pins -------------------------------------------------------------------------------------------------

    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)\\s*\\{");
    /**
     * Matches int fields with or without final, valued in hex or decimal. ARRAY takes the brace
     * contents of int[] fields up to the first closing brace.
     */
    static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}");

    /** type to name to number, over every checked-in R class (styleable indices left out). */
    static Map<String, Map<String, Long>> readCheckedInR() throws IOException {
        // TreeMaps keep the order of public.xml the same from run to run.
        Map<String, Map<String, Long>> pins = new TreeMap<>();
        for (String pkg : CHECKED_IN) {
            for (Map.Entry<String, Map<String, String>> type : parseR(pkg).entrySet()) {
                // styleable ints are indices into their arrays, not resource ids, so they have
                // nothing to pin.
                if (type.getKey().equals("styleable")) continue;
                for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                    // When two checked-in classes declare the same type and name, the package
                    // later in CHECKED_IN wins.
                    pins.computeIfAbsent(type.getKey(), k -> new TreeMap<>()).put(f.getKey(), parseNumber(f.getValue()));
                }
            }
        }
        return pins;
    }

    /** type to field to value text (arrays as "{a,b}") of one checked-in R class. */
    static Map<String, Map<String, String>> parseR(String pkg) throws IOException {
        // A missing R.java makes readString throw, which stops the build.
        Path file = project.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java");
        String text = Files.readString(file);
        Map<String, Map<String, String>> result = new TreeMap<>();
        // Each nested class body runs from its header to the next header or the end of the file,
        // so each field belongs to the nearest class header above it.
        Matcher c = CLASS.matcher(text);
        List<int[]> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (c.find()) {
            starts.add(new int[]{c.end()});
            names.add(c.group(1));
        }
        for (int i = 0; i < names.size(); i++) {
            int from = starts.get(i)[0];
            int to = i + 1 < names.size() ? starts.get(i + 1)[0] : text.length();
            String body = text.substring(from, to);
            Map<String, String> fields = result.computeIfAbsent(names.get(i), k -> new TreeMap<>());
            Matcher f = FIELD.matcher(body);
            while (f.find()) fields.put(f.group(1), f.group(2));
            Matcher a = ARRAY.matcher(body);
            while (a.find()) {
                // Array values are normalised to decimal: { 0x7f010000, 0x7f010001 } becomes
                // {2130771968,2130771969}, the form that checkPins compares.
                fields.put(a.group(1), "{" + Arrays.stream(a.group(2).split(",")).map(String::trim)
                        .filter(s -> !s.isEmpty()).map(s -> Long.toString(parseNumber(s)))
                        .collect(Collectors.joining(",")) + "}");
            }
        }
        return result;
    }

    /**
     * Takes lowercase 0x hex or decimal: 0x7f020001 gives 2130837505, and any other text throws
     * NumberFormatException.
     */
    static long parseNumber(String s) {
        return s.startsWith("0x") ? Long.parseLong(s.substring(2), 16) : Long.parseLong(s);
    }

    /**
     * Style fields use underscores where the resource names have dots, so the field Theme_App is
     * written to public.xml as Theme.App; other types keep the field name.
     */
    static String resourceName(String type, String field) {
        return type.equals("style") ? field.replace('_', '.') : field;
    }

    /**
     * Writes values/public.xml: every pin, an id item for each pinned id, and one resource of every other type
     * present at entry 0 of a free type id (aapt 1 aborts with "First type is not attr!" otherwise).
     */
    static void writePins(Path appRes, Map<String, Map<String, Long>> pins, Map<String, Path> libraries)
            throws IOException {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> usedTypeIds = new HashSet<>();
        for (Map.Entry<String, Map<String, Long>> type : pins.entrySet()) {
            for (Map.Entry<String, Long> f : type.getValue().entrySet()) {
                // Bits 16 to 23 of an id hold its type id, so 0x7f020001 gives 2. Each such type
                // id is marked as taken, so the filler entries below avoid it.
                usedTypeIds.add((int) ((f.getValue() >> 16) & 0xff));
                // A pinned id also gets its own declaration, so the id exists even when no layout
                // declares it.
                if (type.getKey().equals("id")) {
                    out.append("  <item type=\"id\" name=\"").append(f.getKey()).append("\"/>\n");
                }
                out.append("  <public type=\"").append(type.getKey()).append("\" name=\"")
                        .append(resourceName(type.getKey(), f.getKey())).append("\" id=\"0x")
                        .append(Long.toHexString(f.getValue())).append("\"/>\n");
            }
        }
        // Maps each type to one resource name that really exists in the app res or in a library
        // res.
        Map<String, String> present = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        for (Path lib : libraries.values()) resDirs.add(lib.resolve("res"));
        for (Path res : resDirs) collectTypes(res, present);
        // Counting starts at 2, so type id 1 is never handed out here. Each type without pins
        // takes the lowest free id: with pins on 2, 3 and 5, the first such type gets 0x7f040000
        // and the next gets 0x7f060000.
        int next = 2;
        for (Map.Entry<String, String> type : present.entrySet()) {
            // A type with pins already owns the type id its pins carry.
            if (pins.containsKey(type.getKey())) continue;
            while (usedTypeIds.contains(next)) next++;
            usedTypeIds.add(next);
            out.append("  <public type=\"").append(type.getKey()).append("\" name=\"").append(type.getValue())
                    .append("\" id=\"0x7f").append(String.format("%02x", next)).append("0000\"/>\n");
        }
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), out.append("</resources>\n").toString());
    }

    static final Pattern VALUE_TAG = Pattern.compile(
            "<(bool|integer|string-array|integer-array|array|fraction|plurals|string|color|dimen|style|attr)\\s+name=\"([^\"]+)\"");
    static final Pattern ITEM_TAG = Pattern.compile("<item\\s+type=\"(\\w+)\"[^>]*name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"[^>]*type=\"(\\w+)\"");

    /**
     * For each type, keeps the alphabetically smallest name seen, so the choice does not depend on
     * the order in which folders are listed.
     */
    static void collectTypes(Path res, Map<String, String> present) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            // The type is the folder name before the first dash: drawable-hdpi counts as drawable
            // and values-night as values.
            String type = d.getFileName().toString().split("-")[0];
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) {
                files = s.sorted().collect(Collectors.toList());
            }
            if (!type.equals("values")) {
                for (Path f : files) {
                    // File resources are named by the file name up to its first dot, so icon.9.png
                    // gives icon.
                    String name = f.getFileName().toString().replaceAll("\\..*$", "");
                    present.merge(type, name, (a, b) -> a.compareTo(b) <= 0 ? a : b);
                }
                continue;
            }
            for (Path f : files) {
                String text = Files.readString(f);
                Matcher m = VALUE_TAG.matcher(text);
                while (m.find()) {
                    // string-array and integer-array both count as array.
                    String t = m.group(1).endsWith("array") ? "array" : m.group(1);
                    present.merge(t, m.group(2), (a, b) -> a.compareTo(b) <= 0 ? a : b);
                }
                Matcher i = ITEM_TAG.matcher(text);
                while (i.find()) {
                    // ITEM_TAG accepts type before or after name; whichever groups are filled show
                    // which order matched.
                    String t = i.group(1) != null ? i.group(1) : i.group(4);
                    String n = i.group(1) != null ? i.group(2) : i.group(3);
                    present.merge(t, n, (a, b) -> a.compareTo(b) <= 0 ? a : b);
                }
            }
        }
        present.computeIfPresent("style", (k, v) -> v);
    }

    /** A tiny "android" package declaring attr lStar with its real id, which API 29's framework lacks. */
    static Path frameworkCompat() throws IOException, InterruptedException {
        Path dir = work.resolve("framework-compat");
        Path apk = dir.resolve("framework-compat.apk");
        // Built once and then reused for as long as the apk stays in the work dir.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // The real framework is only referenced with -I, so the apk holds just the lStar
        // attribute.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", apk.toString()), null);
        return apk;
    }

    // ---- R.txt ------------------------------------------------------------------------------------------------

    static class RTxt {
        /** "type name" to value text: hex id, index, or "{ ... }" array. */
        final Map<String, String> entries = new LinkedHashMap<>();

        /**
         * Each line splits into at most four parts (int or int[], type, name, value), so an array
         * keeps its spaces in the last part. Shorter lines, or a missing file, add nothing.
         */
        static RTxt read(Path file) throws IOException {
            RTxt r = new RTxt();
            if (!Files.exists(file)) return r;
            for (String line : Files.readAllLines(file)) {
                String[] parts = line.trim().split("\\s+", 4);
                // If a type and name pair repeats, the later line replaces the earlier one.
                if (parts.length == 4) r.entries.put(parts[1] + " " + parts[2], parts[3]);
            }
            return r;
        }
    }

    /**
     * Compares every field of every checked-in R, including styleable indices and arrays, with
     * aapt's R.txt, after turning both sides into decimal text.
     */
    static void checkPins(RTxt finalR) throws IOException {
        List<String> wrong = new ArrayList<>();
        for (String pkg : CHECKED_IN) {
            for (Map.Entry<String, Map<String, String>> type : parseR(pkg).entrySet()) {
                for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                    String actual = finalR.entries.get(type.getKey() + " " + f.getKey());
                    String expected = f.getValue();
                    // A field that aapt did not produce gives null, which never equals the
                    // expected text, so it is reported as aapt null.
                    String got = actual == null ? null : actual.startsWith("{")
                            ? "{" + Arrays.stream(actual.replaceAll("[{}]", "").split(",")).map(String::trim)
                            .filter(s -> !s.isEmpty()).map(s -> Long.toString(parseNumber(s)))
                            .collect(Collectors.joining(",")) + "}"
                            : Long.toString(parseNumber(actual));
                    String want = expected.startsWith("{") ? expected : Long.toString(parseNumber(expected));
                    if (!want.equals(got)) {
                        wrong.add(pkg + ".R." + type.getKey() + "." + f.getKey() + ": checked in " + want + ", aapt " + got);
                    }
                }
            }
        }
        // Every mismatch is printed before the one exception, so a single run lists them all.
        if (!wrong.isEmpty()) {
            wrong.forEach(System.err::println);
            throw new IllegalStateException(wrong.size() + " checked-in R fields differ from aapt's ids");
        }
    }

    /** One R class per library package whose R is not checked in, with that library's symbols only. */
    static void writeLibraryR(Map<String, Path> libraries, RTxt finalR) throws IOException {
        Path out = work.resolve("r");
        // Wiped first, so an R for a package that no longer qualifies does not remain.
        deleteTree(out);
        Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // The package part of the "package aarName" key; AARs that share a package pool their
            // symbols into one R.
            String pkg = lib.getKey().split(" ")[0];
            if (CHECKED_IN.contains(pkg)) continue;
            // The library's own R.txt only decides which symbols belong to it; its numbers are not
            // used.
            RTxt own = RTxt.read(lib.getValue().resolve("R.txt"));
            symbolsByPkg.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(own.entries.keySet());
        }
        for (Map.Entry<String, Set<String>> pkg : symbolsByPkg.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : pkg.getValue()) {
                // Values come from the app's final R.txt, so each library R matches the ids that
                // were packaged; a symbol that aapt did not produce is skipped.
                String value = finalR.entries.get(key);
                if (value == null) continue;
                String[] tn = key.split(" ");
                StringBuilder sb = types.computeIfAbsent(tn[0], k -> new StringBuilder());
                if (value.startsWith("{")) {
                    // Arrays keep R.txt's brace text unchanged, which is valid Java array syntax.
                    sb.append("    public static int[] ").append(tn[1]).append(" = ").append(value).append(";\n");
                } else {
                    sb.append("    public static int ").append(tn[1]).append(" = ").append(value).append(";\n");
                }
            }
            // A package with no remaining symbols gets no R.java.
            if (types.isEmpty()) continue;
            StringBuilder src = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue())
                        .append("  }\n");
            }
            Path file = out.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n").toString());
        }
    }

    // ---- files ------------------------------------------------------------------------------------------------

    interface EntryFilter {
        boolean take(String name);
    }

    static void unzip(Path zip, Path into, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directories and entries that the filter rejects are skipped; parent folders are
                // created from the file paths.
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path target = into.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside into is skipped.
                if (!target.startsWith(into)) continue;
                Files.createDirectories(target.getParent());
                // Replaces existing files, so the last archive to write a path wins.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing source still produces an empty target folder, so later steps can write into it.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            Files.createDirectories(to);
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            // walk lists each directory before its contents, so parents exist before files are
            // copied into them.
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> command, Path dir) throws IOException, InterruptedException {
        // stderr is merged into stdout, and the output is read to the end before waitFor, so the
        // child never blocks on a full pipe; the output is printed only on failure.
        ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = p.waitFor();
        if (code != 0) {
            System.err.println(output);
            throw new IllegalStateException(command.get(0) + " failed with exit code " + code);
        }
    }
}

// Build tool, started by maven-antrun-plugin as `java tools/AarRes.java ...` (see pom.xml).
// 1. Unzips each AAR of --aar-files into --aars/<artifactId>/ and copies its classes.jar and libs/*.jar entries into --classes.
// 2. Copies each AAR's res into --work/<artifactId>/res with the rewrites Debian's aapt v1 needs (BUILD-NOTES.md section 4).
// 3. Writes values/public.xml and values/ids_public.xml into a copy of the app's res, pinning every resource of the
//    first commit's R pieces (--pieces) that the res defines; attrs are left to aapt (it must number them 0x7f01xxxx).
// 4. Runs aapt: the resource apk for Robolectric and one R class for the app package and each --r-packages package,
//    plus each library package whose R some AAR class refers to.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarRes {
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].substring(2), args[i + 1]);
        Path aarFiles = Paths.get(opts.get("aar-files"));
        Path aars = Paths.get(opts.get("aars"));
        Path classes = Paths.get(opts.get("classes"));
        List<Path> files;
        try (Stream<Path> s = Files.list(aarFiles)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, String> libPackages = new LinkedHashMap<>();
        Set<String> referenced = new TreeSet<>();
        List<String> classBytes = new ArrayList<>();
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            unzip(aar, dir);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) libPackages.put(name, m.group(1));
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) classBytes.add(extractClasses(jar, classes));
        }
        if (!opts.containsKey("res-out")) return;
        for (String strings : classBytes) {
            for (String pkg : libPackages.values()) {
                if (strings.contains(pkg.replace('.', '/') + "/R$")) referenced.add(pkg);
            }
        }
        Path work = Paths.get(opts.get("work"));
        deleteTree(work);
        Files.createDirectories(work);
        Map<String, String> macros = new HashMap<>();
        for (String name : libPackages.keySet()) collectMacros(aars.resolve(name).resolve("res"), macros);
        StringBuilder log = new StringBuilder();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = work.resolve("app/res");
        copyTree(Paths.get(opts.get("res")), appRes);
        writePublic(appRes, log);
        resDirs.add(appRes);
        List<String> order = new ArrayList<>(libPackages.keySet());
        order.sort(Comparator.comparing((String n) -> !n.equals("material")).thenComparing(n -> !n.equals("appcompat")).thenComparing(n -> n));
        for (String name : order) {
            Path src = aars.resolve(name).resolve("res");
            if (!Files.isDirectory(src)) continue;
            Path dst = work.resolve(name).resolve("res");
            rewriteRes(src, dst, macros, log);
            resDirs.add(dst);
        }
        Files.writeString(work.resolve("rewrites.log"), log.toString());
        Path gen = Paths.get(opts.get("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = Paths.get(opts.get("res-out"));
        Files.createDirectories(apk.getParent());
        Set<String> extra = new LinkedHashSet<>(Arrays.asList(opts.get("r-packages").split(":")));
        extra.addAll(referenced);
        // The SDK levels are the manifest's own (uses-sdk).
        String manifest = read(Paths.get(opts.get("manifest")));
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", opts.get("manifest"), "-I", opts.get("framework"), "-J", gen.toString(),
                "-F", apk.toString(), "--min-sdk-version", sdkLevel(manifest, "min"), "--target-sdk-version", sdkLevel(manifest, "target")));
        if (Files.isDirectory(Paths.get(opts.get("assets")))) {
            cmd.add("-A");
            cmd.add(opts.get("assets"));
        }
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + " (command in " + work.resolve("aapt-command.txt") + ")");
    }

    // ---- public.xml from the first commit's R pieces ----

    static final Pattern FIELD = Pattern.compile("(?:public static final int )?(\\w+) = (-?\\d+);");

    static void writePublic(Path res, StringBuilder log) throws IOException {
        Map<String, Map<String, String>> defined = definedResources(res);
        Map<String, Map<String, Long>> pins = new TreeMap<>();
        for (String piece : opts.get("pieces").split(File.pathSeparator)) {
            Path path = Paths.get(piece);
            String text = read(path);
            String file = path.getFileName().toString();
            if (file.startsWith("R$")) {
                String type = file.substring(2, file.length() - 5);
                addPins(pins, type, text);
            } else {
                Matcher m = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(text);
                while (m.find()) addPins(pins, m.group(1), m.group(2));
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0, missing = 0;
        for (Map.Entry<String, Map<String, Long>> type : pins.entrySet()) {
            if (type.getKey().equals("attr") || type.getKey().equals("styleable")) continue;
            Map<String, String> have = defined.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, Long> e : type.getValue().entrySet()) {
                if (type.getKey().equals("id")) {
                    ids.append("    <item type=\"id\" name=\"").append(e.getKey()).append("\"/>\n");
                } else if (!have.containsKey(e.getKey())) {
                    missing++;
                    log.append("not defined, not pinned: ").append(type.getKey()).append('/').append(e.getKey()).append('\n');
                    continue;
                }
                pub.append("    <public type=\"").append(type.getKey()).append("\" name=\"").append(have.getOrDefault(e.getKey(), e.getKey()))
                        .append("\" id=\"0x").append(Long.toHexString(e.getValue())).append("\"/>\n");
                pinned++;
            }
        }
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(res.resolve("values/ids_public.xml"), ids.append("</resources>\n").toString());
        System.out.println("[AarRes] public.xml: " + pinned + " pinned, " + missing + " names of the R pieces not defined in res");
    }

    static void addPins(Map<String, Map<String, Long>> pins, String type, String body) {
        Matcher f = FIELD.matcher(body);
        Map<String, Long> map = pins.computeIfAbsent(type, k -> new TreeMap<>());
        while (f.find()) {
            Long old = map.put(f.group(1), Long.parseLong(f.group(2)));
            if (old != null && old != Long.parseLong(f.group(2)))
                throw new IllegalStateException("R pieces disagree on " + type + "/" + f.group(1));
        }
    }

    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|integer|bool|array|plurals|item|declare-styleable|attr|fraction)\\b([^>]*)>");

    static Map<String, Map<String, String>> definedResources(Path res) throws IOException {
        Map<String, Map<String, String>> defined = new HashMap<>();
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> s = Files.list(dir)) {
                    for (Path f : s.collect(Collectors.toList())) {
                        String fn = f.getFileName().toString();
                        if (!type.equals("values")) {
                            String base = fn.replaceAll("(\\.9)?\\.[^.]+$", "");
                            defined.computeIfAbsent(type, k -> new HashMap<>()).put(base, base);
                            if (fn.endsWith(".xml")) {
                                Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(read(f));
                                while (m.find()) defined.computeIfAbsent("id", k -> new HashMap<>()).put(m.group(1), m.group(1));
                            }
                            continue;
                        }
                        Matcher m = VALUE.matcher(read(f));
                        while (m.find()) {
                            String attrs = m.group(2);
                            Matcher n = Pattern.compile("\\bname=\"([^\"]+)\"").matcher(attrs);
                            if (!n.find()) continue;
                            String t = m.group(1);
                            if (t.equals("item")) {
                                Matcher ty = Pattern.compile("\\btype=\"(\\w+)\"").matcher(attrs);
                                if (!ty.find()) continue;
                                t = ty.group(1);
                            }
                            if (t.endsWith("array")) t = "array";
                            defined.computeIfAbsent(t, k -> new HashMap<>()).put(n.group(1).replace('.', '_'), n.group(1));
                        }
                    }
                }
            }
        }
        return defined;
    }

    // ---- AAR res rewrites for aapt v1 ----

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void rewriteRes(Path src, Path dst, Map<String, String> macros, StringBuilder log) throws IOException {
        List<Path> all;
        try (Stream<Path> s = Files.walk(src)) {
            all = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : all) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > Integer.parseInt(opts.get("api"))) {
                log.append("dropped ").append(src.relativize(f)).append('\n');
                continue;
            }
            Path out = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = read(f);
            String orig = text;
            text = replaceMacros(text, macros);
            if (folder.startsWith("values")) {
                text = MACRO.matcher(text).replaceAll("");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                text = rewriteStyleables(text);
                text = text.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
            } else {
                text = text.replace("\"@id/", "\"@+id/");
                text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            if (!text.equals(orig)) log.append("rewrote ").append(src.relativize(f)).append('\n');
            Files.writeString(out, text);
        }
    }

    static String replaceMacros(String text, Map<String, String> macros) {
        if (!text.contains("@macro/")) return text;
        Matcher m = Pattern.compile("@macro/(\\w+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean lStarDeclared;

    static String rewriteStyleables(String text) {
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            body = body.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
            body = body.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
            if (body.contains("\"android:lStar\"")) {
                body = body.replace("<attr name=\"android:lStar\"", lStarDeclared ? "<attr name=\"android_lStar\"" : "<attr name=\"android_lStar\" format=\"float\"");
                lStarDeclared = true;
            }
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- files ----

    static String extractClasses(Path jar, Path classes) throws IOException {
        StringBuilder strings = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] data = in.readAllBytes();
                Path out = classes.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, data);
                if (e.getName().endsWith(".class")) strings.append(new String(data, StandardCharsets.ISO_8859_1)).append('\n');
            }
        }
        return strings.toString();
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path src, Path dst) throws IOException {
        Files.createDirectories(dst.resolve("values"));
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String sdkLevel(String manifest, String which) {
        Matcher m = Pattern.compile("android:" + which + "SdkVersion=\"(\\d+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("the manifest's uses-sdk has no " + which + "SdkVersion");
        return m.group(1);
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}

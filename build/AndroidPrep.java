// Runs in generate-sources via exec-maven-plugin as a JDK single-file program (java AndroidPrep.java ...).
// 1. unzips every AAR that maven-dependency-plugin copied to target/aars into target/aar/<name>/
// 2. extracts classes.jar (+ libs/*.jar) of each AAR into target/classes (so javac, surefire, exec see them)
// 3. rewrites aapt2-only syntax in the AARs' res (aapt 1 cannot read it)
// 4. runs aapt 1: R.java for the app package + every AAR package (--extra-packages), resources .ap_
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * args[0] is the project base directory, args[1] the aapt executable and args[2] the framework
   * resources passed to -I; a missing argument throws ArrayIndexOutOfBoundsException. Each AAR is
   * fully unpacked before its res is sanitized and its package recorded, and aapt runs once at the
   * end with everything collected.
   */
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    String aapt = args[1], frameworkRes = args[2];
    Path target = base.resolve("target");
    Path aars = target.resolve("aars"), unpacked = target.resolve("aar"), classes = target.resolve("classes");
    Path gen = target.resolve("generated-sources/aapt");
    Files.createDirectories(classes);
    Files.createDirectories(gen);
    String appManifest = read(base.resolve("src/main/AndroidManifest.xml"));
    String appPkg = pkgOf(appManifest);
    // A TreeSet keeps the library packages sorted and without duplicates, so two AARs with the
    // same package give one R and the --extra-packages value is the same on every run.
    Set<String> pkgs = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    List<Path> aarFiles;
    // Files.list throws NoSuchFileException if target/aars does not exist. Sorting fixes the order
    // in which AARs overwrite each other's classes in target/classes.
    try (Stream<Path> s = Files.list(aars)) {
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : aarFiles) {
      // Only a trailing ".aar" is stripped, so "foo-1.0.aar" unpacks into target/aar/foo-1.0.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = unpacked.resolve(name);
      // Clearing the directory first keeps files from an earlier run of a changed AAR from staying
      // behind.
      deleteTree(dir);
      unzip(aar, dir, n -> true);
      List<Path> jars = new ArrayList<>();
      // classes.jar goes first and libs jars follow in sorted order; because unzip replaces
      // existing files, a later jar wins when two jars hold the same class name.
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) {
        // Signature files, manifests and module descriptors of the library jars are kept out of
        // target/classes.
        unzip(jar, classes, n -> !n.startsWith("META-INF/") && !n.endsWith("module-info.class"));
        // jetify must come after unzip: it reads only the entry names from the jar and rewrites
        // the copies already written into classes.
        jetify(jar, classes);
      }
      Path mf = dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        String p = pkgOf(read(mf));
        // The app's own package is skipped because aapt already writes its R from the -M manifest.
        // If the app manifest has no package, appPkg is null and every library package is kept.
        if (p != null && !p.equals(appPkg)) pkgs.add(p);
      }
      Path res = dir.resolve("res");
      // A res directory holding only empty subdirectories is ignored.
      if (Files.isDirectory(res) && hasFiles(res)) {
        // Rewriting happens in the unpacked copy under target/aar; the AAR files themselves are
        // not touched.
        sanitize(res);
        resDirs.add(res);
      }
    }
    // test-only AARs: classes only, into target/test-classes
    Path testAars = target.resolve("aars-test");
    if (Files.isDirectory(testAars)) {
      try (Stream<Path> s = Files.list(testAars)) {
        for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
          // An AAR with the same file name in target/aars already had its classes extracted into
          // target/classes, so it is skipped here.
          if (Files.exists(aars.resolve(aar.getFileName()))) continue; // already in target/classes
          // The "test-" prefix keeps a test AAR's unpack directory apart from a main one with the
          // same name.
          Path dir = unpacked.resolve("test-" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
          deleteTree(dir);
          unzip(aar, dir, n -> n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")));
          try (Stream<Path> js = Files.walk(dir)) {
            for (Path jar : js.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) {
              // unzip creates target/test-classes and any package directories as needed.
              unzip(jar, target.resolve("test-classes"), n -> !n.startsWith("META-INF/") && !n.endsWith("module-info.class"));
            }
          }
        }
      }
    }
    // MyFragment2 imports the one-key login SDK's R (cn.verification.client.android.R) for the app's own resources
    pkgs.add("cn.verification.client.android");
    // -m writes R.java into package directories under -J, --auto-add-overlay lets a later -S add
    // resources that earlier ones lack, and --output-text-symbols writes the symbol list into
    // target.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkRes,
        "-J", gen.toString(),
        "-F", target.resolve("resources.ap_").toString(),
        "--output-text-symbols", target.toString()));
    // Packages are joined with ':', for example {a.b, c.d} gives "a.b:c.d".
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); // app first: first -S wins
    // AAR res directories follow the app's in sorted AAR order, so between two libraries defining
    // the same resource, the one whose file name sorts first wins.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    System.out.println("[AndroidPrep] " + aarFiles.size() + " AARs, " + resDirs.size() + " res dirs, R for " + appPkg + " + " + pkgs.size() + " library packages");
    // The command is saved before aapt runs, so it is there to inspect even when aapt fails.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output and errors straight to this process's console.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // Exiting with aapt's nonzero code passes the failure on to whatever started this program.
    if (rc != 0) { System.err.println("[AndroidPrep] aapt failed, rc=" + rc); System.exit(rc); }
  }

  // aapt2-only syntax that aapt 1 rejects.
  static void sanitize(Path res) throws IOException {
    // res/*-v30, -v31...: need API > 29 framework resources (@android:color/system_*, new attrs); the
    // unversioned variants remain and are what the app gets at run time
    try (Stream<Path> s = Files.list(res)) {
      // The first "-vN" qualifier decides: "values-v31" and "values-night-v30" are deleted, while
      // "drawable-v21" and plain "values" stay.
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
      }
    }
    // Files are listed after the deletions, so files in removed directories are never read.
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // <macro name="m">value</macro> (aapt2 compile-time alias, material >= 1.7): inline @macro/m
    Map<String, String> macros = new HashMap<>();
    // DOTALL lets a macro value span lines, and the non-greedy group stops at the first </macro>.
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = read(f);
      Matcher m = macro.matcher(s);
      boolean any = false;
      // One map serves the whole res directory, so a macro defined in one values file resolves in
      // every file; a name defined twice keeps its last value.
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      // Macro definitions are removed from the file only when it had at least one.
      if (any) Files.writeString(f, macro.matcher(s).replaceAll(""), StandardCharsets.UTF_8);
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : xmls) {
      String s = read(f), o = s;
      // Up to five passes resolve macros whose values name other macros. Unknown names are left as
      // they are, so a file that keeps one stops after five passes; quoteReplacement keeps '$' and
      // '\' in values literal.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        s = macroRef.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
      }
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // <id name="x"/> -> <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Both the self-closing form and the empty-body form become the same item.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // <attr format="x" name="android:y"/> in declare-styleable: aapt 1 says "already defined"
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Two patterns cover format before name and name before format.
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // <dimen>30%</dimen>: aapt 1 only takes fractions as <item type="dimen">
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // android:lStar (API 31) is unknown to framework-res 29; keep the R field name
        // (ColorStateListItem_android_lStar) by declaring a local attr named android_lStar
        s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      } else {
        // forward references inside a layout: aapt 1 needs @+id
        s = s.replace("\"@id/", "\"@+id/");
        // Outside values directories the android:lStar attribute and its value are dropped
        // entirely.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
      }
      // Files are written only when something changed.
      if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }
  }

  // Jetifier in miniature: AARs built against the old support library (SmartRefreshLayout 2.x) get their
  // class references renamed to AndroidX by rewriting CONSTANT_Utf8 entries of the constant pool.
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/", "androidx/core/app/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/app/", "androidx/appcompat/app/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
  };

  /**
   * The jar must already be extracted into classes, because each class file is read from there by
   * its entry name. JETIFY is applied in table order, so specific entries must stay above the
   * general prefixes they share: "android/support/v4/view/ViewPager" becomes
   * "androidx/viewpager/widget/ViewPager", while "android/support/v4/view/ViewCompat" falls
   * through to "androidx/core/view/ViewCompat".
   */
  static void jetify(Path jar, Path classes) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (e.getName().endsWith(".class")) names.add(e.getName());
    }
    // a jar that itself defines android/support/* classes (androidx core keeps a few) is AndroidX already
    if (names.stream().anyMatch(n -> n.startsWith("android/support/"))) return;
    for (String n : names) {
      Path f = classes.resolve(n);
      byte[] b = Files.readAllBytes(f);
      // ISO-8859-1 maps each byte to one char, so this is a plain byte search of the ASCII name;
      // files without a match are never parsed.
      if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
      Files.write(f, rewriteConstantPool(b));
    }
  }

  /**
   * The class header (magic, minor and major version) and the pool count are copied unchanged,
   * then each pool entry is copied by tag. Only Utf8 entries (tag 1) change, and substring
   * replacement also covers descriptors such as "Landroid/support/annotation/NonNull;". Entry
   * indexes stay the same, so the rest of the file, copied byte for byte, still points at the
   * right entries.
   */
  static byte[] rewriteConstantPool(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort(); out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use the class file's two-byte length and modified UTF-8; writeUTF
        // throws if the rewritten string needs more than 65535 bytes.
        case 1: { String u = in.readUTF(); for (String[] m : JETIFY) u = u.replace(m[0], m[1]); out.writeUTF(u); break; }
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and Double entries take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag leaves the size of the following entries unknown, so parsing stops with
        // an exception.
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bos.toByteArray();
  }

  static String pkgOf(String manifest) {
    // This finds the first package attribute inside the <manifest ...> start tag; it must be
    // preceded by whitespace. Null means none was found.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) throws IOException {
    // True if any regular file exists at any depth.
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  /**
   * want gets each entry's name, for example "libs/a.jar". Directory entries are skipped and
   * parent directories are created per file, and REPLACE_EXISTING lets later entries or archives
   * overwrite earlier ones.
   */
  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as "../x", stops the whole extraction
        // with an IOException.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // In reverse natural order a path sorts before its parent, so files and subdirectories are
      // deleted before the directories that hold them. A missing directory is a no-op.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

/*
 * Prepares an Android app's resources and library classes so that a plain Maven build can compile
 * it and run Robolectric tests, using aapt v1 instead of the Android Gradle plugin. main makes one
 * pass. It reads the framework resource names and collects macros from every main AAR. It then
 * unpacks each AAR's jars into the class-path directories and its res into a folder of its own,
 * rewriting XML through fixValues and fixXml and class files through jetify. The static maps and
 * sets below are filled during that pass: MACROS and FRAMEWORK are read while rewriting,
 * DROPPED_STYLEABLE_ATTRS after aapt, and UNMAPPED_SUPPORT, JETIFIED and duplicates for the
 * closing warnings.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run by exec-maven-plugin (java source launcher, JDK 11+) in generate-sources, after
 * maven-dependency-plugin has copied every AAR, direct and transitive, into
 * target/aars/main/*.aar (compile+runtime scope) and target/aars/test/*.aar (test scope).
 *
 * <ol>
 *   <li>extracts each AAR's classes.jar and libs/*.jar into target/classes (main) or
 *       target/test-classes (test), which puts them on Maven's compile and test class paths;
 *   <li>copies each main AAR's res/ to target/aar-res/NAME/, rewriting aapt2-only constructs
 *       that aapt v1 rejects: {@code <id name=".."/>}, format on an android: attr and duplicate
 *       attrs in a declare-styleable, forward {@code @id/} references in layouts;
 *   <li>runs aapt v1: app res + every AAR res (overlays), R.java for the app package and for
 *       target/resources.ap_ (binary resources) and the app's R.java; every AAR package gets an
 *       R whose nested classes extend the app's (--extra-packages would write 80 copies of a
 *       50,000-line R, 250 MB of source for kotlinc and javac);
 *   <li>writes target/test-classes/com/android/tools/test_config.properties, which Robolectric
 *       reads to find the manifest and the resources apk.
 * </ol>
 *
 * Resources of newer AARs (core >= 1.7, material >= 1.6) use things that aapt v1 with the API 29
 * framework-res.apk rejects; they are rewritten too: {@code <macro>} definitions are inlined into
 * every {@code @macro/x} use, {@code <dimen>N%</dimen>} becomes {@code <item type="dimen">N%</item>},
 * framework attrs newer than API 29 (android:lStar) are dropped from styleables, styles and XML
 * files and later put back into the generated R styleable arrays with their real ids (read from
 * android-all's android.R$attr), and references to newer framework colors
 * (@android:color/system_*) become a neutral literal.
 *
 * Usage: java AndroidResources.java BASEDIR ANDROID_ALL_JAR [FRAMEWORK_RES_APK]
 */
public class AndroidResources {
  /**
   * Finds the package attribute of a manifest, with group(1) the package name; the leading
   * whitespace keeps out an attribute whose name only ends in package after some other character,
   * such as a colon.
   */
  static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    // The base directory and the android-all jar come from the first two arguments; with fewer
    // than two, an ArrayIndexOutOfBoundsException ends the run before anything is written.
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path androidAll = Paths.get(args[1]);
    String frameworkRes =
        args.length > 2 ? args[2] : "/usr/share/android-framework-res/framework-res.apk";
    if (!Files.isRegularFile(Paths.get(frameworkRes))) {
      fail(frameworkRes + " missing: apt-get install aapt android-framework-res");
    }
    Path target = base.resolve("target");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path gen = target.resolve("generated-sources/r");
    Path aarRes = target.resolve("aar-res");
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    // deleteTree runs first inside copySources, so target/app-src is rebuilt on each run and a
    // file removed from the sources, or newly listed in build-excluded.txt, disappears from it.
    copySources(base, target.resolve("app-src"));
    // FRAMEWORK must be filled before any AAR res is extracted, because isUnknownAndroidAttr and
    // unknownFrameworkRefs read it; with it empty, every android: attr and every framework color
    // would count as unknown.
    loadFramework(frameworkRes);
    // Both output trees are emptied so that R.java files and res copies of AARs no longer among
    // the dependencies do not remain from an earlier run.
    deleteTree(gen);
    deleteTree(aarRes);
    Files.createDirectories(gen);

    // The app's own res is the first -S and each AAR res folder is appended below;
    // --auto-add-overlay lets those later folders add resources that the app does not define.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(),
        "-F", target.resolve("resources.ap_").toString(),
        "-S", base.resolve("src/main/res").toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    }
    // A TreeSet keeps the library packages sorted and merges AARs that share a manifest package
    // into one entry, so each package gets exactly one R.
    TreeSet<String> packages = new TreeSet<>();
    // This first pass fills MACROS from every main AAR before any res is rewritten, so a macro
    // defined in one AAR is inlined in another whatever order the files sort in.
    for (Path aar : aars(target.resolve("aars/main"))) {
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        collectMacros(zip);
      }
    }
    for (Path aar : aars(target.resolve("aars/main"))) {
      // The file name without .aar names the AAR's res folder and is recorded as the owner of its
      // classes; for example, foo.aar gives foo.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        extractJars(zip, classes, name);
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m != null) {
          // The AAR's manifest package is where its code looks for an R class, so writeLibraryRs
          // later writes one there.
          Matcher pm = PACKAGE.matcher(read(zip, m));
          if (pm.find()) packages.add(pm.group(1));
        }
        Path res = aarRes.resolve(name);
        // An AAR with no res/ files gets no folder and no -S option.
        if (extractRes(zip, res)) cmd.addAll(List.of("-S", res.toString()));
      }
    }
    for (Path aar : aars(target.resolve("aars/test"))) {
      // the test-scope copy holds every AAR; only test-only ones (androidx.test:monitor, ...) go here
      if (Files.exists(target.resolve("aars/main").resolve(aar.getFileName()))) continue;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        extractJars(zip, testClasses, aar.getFileName().toString());
      }
    }
    // A manifest without a package attribute ends the run here, before aapt is started.
    String appPackage = matchOrFail(PACKAGE, Files.readString(manifest), "package in " + manifest);
    // writeLibraryRs writes gen/PACKAGE/R.java for each remaining package; if the app package
    // stayed in the set, that file would overwrite the real R that aapt generates.
    packages.remove(appPackage);
    // no --extra-packages: library R classes are written below as subclasses of the app's R

    for (String missing : UNMAPPED_SUPPORT) {
      // class-like names only (android.support.BIND_NOTIFICATION_SIDE_CHANNEL is an action string)
      if (!CLASS_OWNER.containsKey(missing + ".class") && missing.matches("android/support/([a-z0-9_]+/)+[A-Z]\\w*[a-z]\\w*")) {
        // CLASS_OWNER holds every class file unpacked from the AARs, so a support name that some
        // AAR still ships under its old name resolves and raises no warning.
        System.out.println("[aapt] WARNING: " + missing + " (support library, referenced by an AAR) has no androidx mapping in JETIFIER");
      }
    }
    if (!JETIFIED.isEmpty()) System.out.println("[aapt] jetified (android.support -> androidx) classes of: " + JETIFIED);
    // duplicates counts every clash, although extractJars prints only the first 20 of them.
    if (duplicates > 0) System.out.println("[aapt] WARNING: " + duplicates + " classes exist in more than one AAR (see above)");
    // inheritIO sends aapt's own messages to the build log; on a non-zero exit the full command is
    // printed and the run ends.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));
    // This step runs after aapt because it edits the R.java files that aapt has just written under
    // gen.
    restoreDroppedStyleableAttrs(gen, androidAll);
    // Every library R consists of subclasses of the app R's nested classes, so the app R must
    // already exist.
    writeLibraryRs(gen, appPackage, packages);

    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties config = new Properties();
    config.setProperty("android_merged_manifest", manifest.toString());
    config.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
    config.setProperty("android_custom_package", appPackage);
    // The assets key is written only when src/main/assets exists, matching the -A option given to
    // aapt.
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      config.setProperty("android_merged_assets", base.resolve("src/main/assets").toString());
    }
    try (Writer w = Files.newBufferedWriter(props)) {
      config.store(w, "generated by tools/AndroidResources.java");
    }
    // The count adds one for the app package, which was removed from packages above.
    System.out.println("[aapt] " + (packages.size() + 1) + " packages, R.java in " + gen);
  }

  /**
   * Copies src/main/java and stubs/ to {@code out}, less the files that build-excluded.txt names
   * (one path under src/main/java a line; # starts a comment): the one list of sources kept out.
   */
  static void copySources(Path base, Path out) throws IOException {
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("build-excluded.txt");
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        // Everything from # to the end of the line is removed first, so a line holding only a
        // comment or blanks adds nothing.
        line = line.replaceFirst("#.*", "").trim();
        if (!line.isEmpty()) excluded.add(line);
      }
    }
    deleteTree(out);
    for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          // rel is relative to its own root and uses the platform's separator, so a listed line
          // such as com/x/A.java matches a file under src/main/java or stubs alike on a system
          // with slash separators.
          String rel = root.relativize(f).toString();
          // remove both tests and consumes the entry, so a path present under both roots is left
          // out only from src/main/java, the first root; whatever remains at the end names no
          // file.
          if (excluded.remove(rel)) continue;
          Path to = out.resolve(rel);
          Files.createDirectories(to.getParent());
          // Without REPLACE_EXISTING, Files.copy throws if the same relative path is copied from
          // both roots.
          Files.copy(f, to);
        }
      }
    }
    if (!excluded.isEmpty()) System.out.println("[sources] WARNING: build-excluded.txt names absent files: " + excluded);
  }

  static List<Path> aars(Path dir) throws IOException {
    // A missing directory, meaning no AARs of that scope, gives an empty list instead of an
    // exception.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      // Sorting fixes the processing order, and with it the -S order passed to aapt and which AAR
      // is recorded first as the owner of a class.
      return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  /** classes.jar and libs/*.jar of an AAR, unzipped into dest (a class-path directory). */
  static final Map<String, String> CLASS_OWNER = new HashMap<>();
  static int duplicates;

  static void extractJars(ZipFile aar, Path dest, String owner) throws IOException {
    for (ZipEntry e : Collections.list(aar.entries())) {
      String n = e.getName();
      // Only classes.jar and jars anywhere under libs/ are unpacked here; res and the manifest are
      // read by other steps.
      if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
      try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(e))) {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
          String cn = c.getName();
          // Every jar has its own manifest, which would only overwrite the previous one in the
          // shared directory; module-info.class is skipped at any path, including versioned ones.
          if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
          if (cn.endsWith(".class")) {
            // CLASS_OWNER maps a class path such as a/b/C.class to the first AAR that supplied it;
            // putIfAbsent keeps that first owner, and a second copy from the same AAR, such as one
            // in a libs jar, is not counted as a duplicate.
            String prev = CLASS_OWNER.putIfAbsent(cn, owner);
            if (prev != null && !prev.equals(owner) && duplicates++ < 20) {
              System.out.println("[aapt] WARNING: duplicate class " + cn + " in " + prev + " and " + owner);
            }
          }
          // safe throws IllegalArgumentException for an entry whose normalized path leaves dest,
          // which ends the run; non-class files of the jar are written too.
          Path out = safe(dest, cn);
          Files.createDirectories(out.getParent());
          byte[] bytes = jar.readAllBytes();
          // what has the form AAR!entry, so an error names its source and JETIFIED can record the
          // AAR part.
          if (cn.endsWith(".class")) bytes = jetify(bytes, owner + "!" + cn);
          Files.write(out, bytes);
        }
      }
    }
  }

  /**
   * A minimal Jetifier: pre-AndroidX libraries (SmartRefreshLayout 2.1.0 implements
   * android.support.v4.view.NestedScrollingParent) are rewritten to the androidx names, as Gradle
   * does with android.enableJetifier=true. Only class names listed here are touched (androidx.core
   * itself still ships android.support.v4.os.ResultReceiver etc. under their old names).
   */
  static final Map<String, String> JETIFIER = new HashMap<>();
  static {
    // Each row pairs a slash-form support class name with its androidx or material name;
    // jetifyName looks rows up by whole class name only.
    String[][] m = {
      {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
      {"android/support/v4/view/NestedScrollingParent2", "androidx/core/view/NestedScrollingParent2"},
      {"android/support/v4/view/NestedScrollingParent3", "androidx/core/view/NestedScrollingParent3"},
      {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
      {"android/support/v4/view/NestedScrollingChild2", "androidx/core/view/NestedScrollingChild2"},
      {"android/support/v4/view/NestedScrollingChild3", "androidx/core/view/NestedScrollingChild3"},
      {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
      {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
      {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
      {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
      {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
      {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
      {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
      {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
      {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
      {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
      {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
      {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
      {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
      {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
      {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
      {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
      {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
      {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
      {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
      {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
      {"android/support/design/widget/CollapsingToolbarLayout", "com/google/android/material/appbar/CollapsingToolbarLayout"},
      {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };
    for (String[] e : m) JETIFIER.put(e[0], e[1]);
  }
  /**
   * The back-reference makes every separator the same as the first, and $ is not in the character
   * class, so in android/support/v4/view/ViewPager$OnPageChangeListener only the outer name
   * matches and the $ suffix stays as written.
   */
  static final Pattern SUPPORT_NAME = Pattern.compile("android([/.])support\\1[A-Za-z0-9_]+(?:\\1[A-Za-z0-9_]+)*");
  /**
   * Support names that jetify found without a mapping, across all classes; main warns only about
   * the class-like ones.
   */
  static final Set<String> UNMAPPED_SUPPORT = new TreeSet<>();
  /**
   * Names of the AARs that had at least one class rewritten.
   */
  static final Set<String> JETIFIED = new TreeSet<>();

  static String jetifyName(String s, Set<String> unmapped) {
    // A string containing neither form is returned as it is, without running the regex.
    if (!s.contains("android/support") && !s.contains("android.support")) return s;
    return replaceAll(SUPPORT_NAME, s, m -> {
      // Lookup uses the slash form: in "Landroid/support/v4/view/ViewPager;" the match runs from
      // android to ViewPager, maps to androidx/viewpager/widget/ViewPager, and the L and ; around
      // it stay.
      String slash = m.group().replace('.', '/');
      // annotations moved package by package
      String to = slash.startsWith("android/support/annotation/")
          ? "androidx/annotation/" + slash.substring(27) : JETIFIER.get(slash);
      // Annotations need no table row: substring(27) cuts the 27 characters of
      // android/support/annotation/, so android/support/annotation/NonNull becomes
      // androidx/annotation/NonNull; any other unlisted name is recorded and kept as written.
      if (to == null) {
        unmapped.add(slash);
        return m.group();
      }
      // A dotted match, as in a string constant or an XML tag, gets the dotted androidx name back.
      return m.group(1).equals(".") ? to.replace('/', '.') : to;
    });
  }

  /** Rewrites the CONSTANT_Utf8 entries of a class file (names, descriptors, signatures, strings). */
  static byte[] jetify(byte[] b, String what) throws IOException {
    // ISO-8859-1 maps each byte to one char, so this is a byte search; a class without the slash
    // form is returned untouched and never parsed.
    if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support")) return b;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    // The magic number and the minor and major versions are copied unchanged.
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    // The pool count is one more than the number of entries and slot 0 is unused, so the loop
    // starts at 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    Set<String> unmapped = new TreeSet<>();
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same length-prefixed modified UTF-8 as a CONSTANT_Utf8
          // entry, so the entry is re-encoded with its new length; writeUTF throws if the
          // rewritten text exceeds 65535 encoded bytes.
          String v = in.readUTF();
          String nv = jetifyName(v, unmapped);
          changed |= !nv.equals(v);
          out.writeUTF(nv);
          break;
        }
        // Under the class file format, tags 3 and 4 hold four bytes, 5 and 6 hold eight and take
        // two pool slots (hence the extra i++), 7, 8, 16, 19 and 20 hold one index, 9 to 12, 17
        // and 18 hold two, and 15 holds a kind byte and an index.
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag means the rest of the pool cannot be walked, so the whole run fails and
        // names the jar entry.
        default: throw new IOException("bad constant pool tag " + tag + " in " + what);
      }
    }
    // An unchanged class keeps its original bytes, but the unmapped names it holds are still
    // recorded for the warning.
    if (!changed) {
      UNMAPPED_SUPPORT.addAll(unmapped);
      return b;
    }
    UNMAPPED_SUPPORT.addAll(unmapped);
    // The part of what before '!' is the AAR name.
    JETIFIED.add(what.substring(0, what.indexOf('!')));
    // Everything after the constant pool refers to it only by index, so it is copied byte for
    // byte.
    in.transferTo(out);
    out.flush();
    return bo.toByteArray();
  }

  /** res/** of an AAR into dest, fixing values XML for aapt v1; false if the AAR has no res. */
  static boolean extractRes(ZipFile aar, Path dest) throws IOException {
    boolean any = false;
    for (ZipEntry e : Collections.list(aar.entries())) {
      String n = e.getName();
      if (e.isDirectory() || !n.startsWith("res/")) continue;
      // substring(4) drops res/, so res/layout/a.xml lands at dest/layout/a.xml.
      Path out = safe(dest, n.substring(4));
      Files.createDirectories(out.getParent());
      // Values files in any qualifier folder, such as res/values-v21/styles.xml, go through
      // fixValues; other XML goes through the id replacement and fixXml; binary files are copied
      // unchanged.
      if (n.matches("res/values[^/]*/[^/]+\\.xml")) {
        Files.writeString(out, fixValues(read(aar, e)));
      } else if (n.endsWith(".xml")) {
        // aapt v1 cannot resolve a forward @id/x to an @+id/x later in the same file
        Files.writeString(out, fixXml(read(aar, e).replace("\"@id/", "\"@+id/")));
      } else {
        try (InputStream in = aar.getInputStream(e)) {
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      // This is set only for files, so an AAR whose res/ holds only directory entries still
      // returns false.
      any = true;
    }
    return any;
  }

  /**
   * Matches only a self-closing <id .../> with whitespace after id; group 1 keeps the attributes,
   * so <id name="a"/> becomes <item type="id" name="a"/>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>");
  static final Pattern STYLEABLE =
      Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * One <attr> of a styleable body, self-closing or with enum or flag children, including the
   * whitespace before it so that a dropped attr leaves no blank line; group 1 is the attr's name.
   */
  static final Pattern ATTR =
      Pattern.compile("\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);

  /**
   * The two alternatives cover format written before or after an android: name, in self-closing
   * attrs only; "$1$2$3$4" joins the groups of whichever alternative matched, since a group that
   * took no part adds nothing, so <attr format="color" name="android:textColor"/> becomes <attr
   * name="android:textColor"/>.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("(<attr\\b[^>]*?)\\sformat=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\"[^>]*/>)"
          + "|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\sformat=\"[^\"]*\"([^>]*/>)");

  /**
   * aapt2 accepts {@code <id name="x"/>}, repeated attrs in a styleable, a format on an android:
   * attr reference, macros, fraction dimens and framework attrs newer than the -I platform;
   * aapt v1 does not.
   */
  static String fixValues(String xml) {
    // Macro definitions are removed here because collectMacros has already put every AAR's macros
    // into MACROS.
    xml = MACRO_DEF.matcher(xml).replaceAll("");
    xml = inlineMacros(xml);
    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
    // Only percent values match, so <dimen name="h">50%</dimen> becomes <item name="h"
    // type="dimen">50%</item>, while a value such as 12dp is left alone.
    xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
    xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll("$1$2$3$4");
    // style items setting a framework attr that API 29 does not know
    xml = replaceAll(STYLE_ITEM, xml, m -> isUnknownAndroidAttr(m.group(1)) ? "" : m.group());
    xml = unknownFrameworkRefs(xml);
    Matcher sm = STYLEABLE.matcher(xml);
    StringBuilder out = new StringBuilder();
    while (sm.find()) {
      // The styleable name comes from the opening tag, or "?" if it has none; dropped attrs are
      // recorded under this key.
      String styleable = NAME.matcher(sm.group(1)).results().map(r -> r.group(1)).findFirst().orElse("?");
      Set<String> seen = new HashSet<>();
      Matcher am = ATTR.matcher(sm.group(2));
      StringBuilder body = new StringBuilder();
      while (am.find()) {
        String attr = am.group(1);
        // The first occurrence of a name is kept and later repeats are removed; only a first
        // occurrence can be recorded as dropped.
        boolean keep = seen.add(attr);
        if (keep && isUnknownAndroidAttr(attr)) {
          // dropped here, put back into R.styleable after aapt (library code reads the index)
          DROPPED_STYLEABLE_ATTRS.computeIfAbsent(styleable, k -> new TreeSet<>()).add(attr.substring(8));
          keep = false;
        }
        // "$0" writes the whole matched attr back; "" removes it together with its leading
        // whitespace.
        am.appendReplacement(body, keep ? "$0" : "");
      }
      am.appendTail(body);
      // quoteReplacement is needed because the rebuilt styleable may contain $ or \, which
      // appendReplacement would otherwise read as group references.
      sm.appendReplacement(out, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
    }
    sm.appendTail(out);
    return out.toString();
  }

  /** Layouts, drawables, color state lists, ...: macros, newer framework attrs and colors. */
  static String fixXml(String xml) {
    // Dotted support class names in tags and attribute values become androidx names; unmapped
    // names are collected into a throwaway set, so XML files add nothing to the warning.
    xml = jetifyName(xml, new TreeSet<>());
    xml = inlineMacros(xml);
    // Removes a whole android:NAME="..." attribute, with the whitespace before it, when the
    // framework has no attr/NAME.
    xml = replaceAll(XML_ANDROID_ATTR, xml, m -> isUnknownAndroidAttr("android:" + m.group(1)) ? "" : m.group());
    return unknownFrameworkRefs(xml);
  }

  static final Pattern MACRO_DEF =
      Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern FRACTION_DIMEN =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  /**
   * Matches only style items whose value is plain text; an item containing a child element stays.
   */
  static final Pattern STYLE_ITEM =
      Pattern.compile("\\s*<item\\s+name=\"(android:[^\"]+)\"\\s*>[^<]*</item>");
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern FRAMEWORK_REF = Pattern.compile("([@?])android:(?:(attr|color|dimen|drawable|string|style)/)?([A-Za-z0-9_.]+)");
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
  /**
   * Maps each macro name to its trimmed body across all AARs; a name defined twice keeps the body
   * from the later AAR in sort order.
   */
  static final Map<String, String> MACROS = new HashMap<>();
  /**
   * Maps each styleable name to the framework attr names, without android:, removed from it; as a
   * TreeMap it keeps restoring and logging in name order, and styleables of the same name from
   * different AARs share one set.
   */
  static final Map<String, Set<String>> DROPPED_STYLEABLE_ATTRS = new TreeMap<>();
  static final Set<String> FRAMEWORK = new HashSet<>(); // "attr/lStar", "color/black", ...

  /**
   * This uses the same values-file filter as extractRes, so only macros in values folders are
   * collected.
   */
  static void collectMacros(ZipFile aar) throws IOException {
    for (ZipEntry e : Collections.list(aar.entries())) {
      if (!e.getName().matches("res/values[^/]*/[^/]+\\.xml")) continue;
      Matcher m = MACRO_DEF.matcher(read(aar, e));
      while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
    }
  }

  static String inlineMacros(String xml) {
    // Repeated passes resolve a macro whose body names another macro, up to five levels deep; an
    // undefined macro keeps its @macro/ text, so the loop then runs all five passes and leaves the
    // reference for aapt.
    for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
      xml = replaceAll(MACRO_REF, xml, m -> MACROS.getOrDefault(m.group(1), m.group()));
    }
    return xml;
  }

  /** @android:color/system_neutral1_600 and the like (API 31+) become a neutral grey. */
  static String unknownFrameworkRefs(String xml) {
    return replaceAll(FRAMEWORK_REF, xml, m -> {
      // The type comes from the explicit part, or is attr for the ? form, so ?android:colorAccent
      // is checked as attr/colorAccent; @android:id/x has no listed type, so group 3 stops at id,
      // the type is null, and the reference is returned untouched.
      String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
      if (type == null || FRAMEWORK.contains(type + "/" + m.group(3))) return m.group();
      if (type.equals("color")) return "#ff808080";
      return m.group(); // not seen in the AARs used so far: let aapt report it
    });
  }

  static boolean isUnknownAndroidAttr(String name) {
    // A name without the android: prefix is never unknown; android:lStar is unknown exactly when
    // FRAMEWORK has no attr/lStar.
    return name.startsWith("android:") && !FRAMEWORK.contains("attr/" + name.substring(8));
  }

  static String replaceAll(Pattern p, String s, java.util.function.Function<MatchResult, String> f) {
    // quoteReplacement makes the function's result literal, so a $ or \ in a class name or XML
    // value is not read as a group reference.
    return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
  }

  /** Names of every resource in the -I framework-res.apk, e.g. "attr/theme". */
  static void loadFramework(String frameworkRes) throws Exception {
    // stderr is merged into stdout so that one stream is read; it is read to the end before
    // waitFor, so a full pipe cannot stall aapt.
    Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) FRAMEWORK.add(m.group(1));
    // Fewer than 1000 names counts as an unreadable file even when aapt exits with 0.
    if (p.waitFor() != 0 || FRAMEWORK.size() < 1000) fail("cannot read resources of " + frameworkRes);
  }

  /**
   * Puts framework attrs that were dropped from a declare-styleable back into every generated R:
   * the real id (android.R.attr of android-all) is inserted after the other framework ids of the
   * array (newer attrs have higher ids) and the following indexes move up, as aapt2 would emit.
   */
  static void restoreDroppedStyleableAttrs(Path gen, Path androidAll) throws Exception {
    if (DROPPED_STYLEABLE_ATTRS.isEmpty()) return;
    Map<String, Integer> ids = new HashMap<>();
    // With a null parent, the loader searches only android-all and the bootstrap classes, and
    // initialize=false loads android.R$attr without running its static initializer.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (Set<String> names : DROPPED_STYLEABLE_ATTRS.values()) {
        // getField throws NoSuchFieldException if android-all has no such attr, which ends the
        // run.
        for (String n : names) ids.put(n, attr.getField(n).getInt(null));
      }
    }
    List<Path> rFiles;
    // At this point gen holds only the R files that aapt wrote, because the library R files are
    // written afterwards.
    try (Stream<Path> s = Files.walk(gen)) {
      rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    for (Path r : rFiles) {
      String src = Files.readString(r);
      for (Map.Entry<String, Set<String>> e : DROPPED_STYLEABLE_ATTRS.entrySet()) {
        src = restore(src, e.getKey(), e.getValue(), ids);
      }
      Files.writeString(r, src);
    }
    System.out.println("[aapt] framework attrs newer than the -I platform, restored in R.styleable: " + DROPPED_STYLEABLE_ATTRS);
  }

  /**
   * The app's R nested classes lose their final; each library package gets
   * {@code public final class R { public static class id extends com.example.proto.R.id {} ... }}.
   * Library bytecode does getstatic androidx/core/R$id.x, which the JVM resolves in the superclass,
   * and javac/kotlinc see the same inherited constants.
   */
  static void writeLibraryRs(Path gen, String appPackage, Set<String> packages) throws IOException {
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String src = Files.readString(appR);
    List<String> types = new ArrayList<>();
    // Collects the app R's nested class names, such as attr, id and styleable, before final is
    // removed below.
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
    while (m.find()) types.add(m.group(1));
    // Every nested class loses final so that the library R classes can extend it; their int fields
    // stay static final.
    Files.writeString(appR, src.replace("public static final class ", "public static class "));
    for (String pkg : packages) {
      // Each library R is final with a private constructor and holds one empty subclass for every
      // app type, whether or not the library uses that type.
      StringBuilder r = new StringBuilder("/* generated by tools/AndroidResources.java */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types) {
        r.append("  public static class ").append(t).append(" extends ").append(appPackage).append(".R.").append(t).append(" {}\n");
      }
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, r.append("}\n"));
    }
  }

  static String restore(String src, String styleable, Set<String> attrs, Map<String, Integer> ids) {
    String s = styleable.replace('.', '_');
    // The array field name is the styleable name with its dots turned into underscores, as in
    // aapt's output; a styleable absent from this R file leaves the file unchanged.
    Matcher am = Pattern.compile("public static final int\\[\\] " + Pattern.quote(s) + " = \\{([^}]*)\\};").matcher(src);
    if (!am.find()) return src;
    List<Integer> vals = new ArrayList<>();
    for (String v : am.group(1).split(",")) if (!v.isBlank()) vals.add(Integer.decode(v.trim()));
    // pos counts the leading framework ids, those whose top byte is 0x01; aapt writes the array
    // sorted, so framework ids come first and the dropped attrs go right after them.
    int pos = 0;
    while (pos < vals.size() && (vals.get(pos) >>> 24) == 0x01) pos++;
    List<String> names = new ArrayList<>(attrs);
    // Several dropped attrs are inserted in ascending id order.
    names.sort(Comparator.comparing(ids::get));
    List<Integer> added = names.stream().map(ids::get).collect(Collectors.toList());
    vals.addAll(pos, added);
    // the index constants of this styleable follow its array, up to the next array
    int blockEnd = src.indexOf("public static final int[]", am.end());
    if (blockEnd < 0) blockEnd = src.length();
    String block = src.substring(am.end(), blockEnd);
    final int shiftFrom = pos;
    // Only index constants at or above pos move up by the number of added attrs; lower ones stay.
    block = replaceAll(Pattern.compile("(public static final int " + Pattern.quote(s) + "_\\w+ = )(\\d+);"), block,
        m -> m.group(1) + (Integer.parseInt(m.group(2)) >= shiftFrom ? Integer.parseInt(m.group(2)) + added.size() : Integer.parseInt(m.group(2))) + ";");
    StringBuilder extra = new StringBuilder();
    for (int i = 0; i < names.size(); i++) {
      extra.append("\n        public static final int ").append(s).append("_android_").append(names.get(i))
          .append(" = ").append(pos + i).append(";");
    }
    // The array is rewritten in 0x%08x form with the new ids in place, and the added constants
    // come directly after it, ahead of the shifted ones.
    String array = "public static final int[] " + s + " = {\n            "
        + vals.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + "\n        };";
    return src.substring(0, am.start()) + array + extra + block + src.substring(blockEnd);
  }

  static String read(ZipFile zip, ZipEntry e) throws IOException {
    try (InputStream in = zip.getInputStream(e)) {
      // Entries are always decoded as UTF-8.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  static Path safe(Path dir, String entry) {
    // normalize resolves .. segments before the check, so an entry such as ../x is rejected.
    Path p = dir.resolve(entry).normalize();
    if (!p.startsWith(dir)) throw new IllegalArgumentException("bad zip entry " + entry);
    return p;
  }

  static String matchOrFail(Pattern p, String s, String what) {
    Matcher m = p.matcher(s);
    // fail never returns, because System.exit stops the JVM, so group(1) is reached only after a
    // match.
    if (!m.find()) fail("no " + what);
    return m.group(1);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order lists children before their parent directories, so each directory is already
      // empty when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static void fail(String msg) {
    System.err.println("[aapt] ERROR: " + msg);
    // Exit status 1 tells the process that started the run that it failed.
    System.exit(1);
  }
}

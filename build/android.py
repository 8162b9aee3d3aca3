#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), run as `python3 build/android.py target`.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes.jar
   and libs/*.jar into target/classes (test-only AARs into target/test-classes), their res/ into
   target/aar-res, rewriting the few aapt2-only forms that aapt v1 refuses.
2. Links src/main/java, less the files named in build/out-of-build.txt, into target/src-main,
   the source root that Kotlin and javac compile.
3. Runs Debian's aapt over src/main/res and the libraries' res: R.java for the app, the resource apk
   that Robolectric loads (target/resources.ap_), and each library's R from its R.txt with the app's ids.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
SKIPPED_ENTRIES = ("module-info.class", "META-INF/MANIFEST.MF")


def aars(kind):
    folder = os.path.join(TARGET, "aar", kind)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith(".aar")) if os.path.isdir(folder) else []


def unzip_jar(data, out, listing):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename in SKIPPED_ENTRIES or entry.filename.endswith("/module-info.class"):
                continue
            path = os.path.join(out, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))
            listing.append(entry.filename)


def drop_stale_classes(classes, kept):
    """Deletes the classes a previous build compiled, so every build compiles the sources anew."""
    for folder, _, files in os.walk(os.path.join(TARGET, classes)):
        for f in files:
            path = os.path.join(folder, f)
            if f.endswith(".class") and os.path.relpath(path, os.path.join(TARGET, classes)) not in kept:
                os.remove(path)


def rewrite_values(text, macros):
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<item type="id" (name="[^"]*")\s*>([^<]*)</id>', r'<item type="id" \1>\2</item>', text)

    def android_attr(match):
        tag = match.group(0)
        return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag

    def styleable(match):
        return re.sub(r"<attr\b[^>]*>", android_attr, match.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<dimen\s+(name="[^"]+")\s*>\s*([0-9.]+%p?)\s*</dimen>',
                  r'<item type="dimen" \1 format="fraction">\2</item>', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def unpack_res(aar, zf, out):
    names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    macros = {}
    for n in names:
        if n.startswith("res/values") and n.endswith(".xml"):
            for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", zf.read(n).decode("utf-8"), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for n in names:
        data = zf.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            if n.startswith("res/values"):
                text = rewrite_values(text, macros)
            else:
                text = inline_macros(text, macros)
                if n.startswith("res/layout"):
                    text = re.sub(r"\"@id/", "\"@+id/", text)
            data = text.encode("utf-8")
        path = os.path.join(out, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)


def unpack_aars():
    main = aars("main")
    main_names = {os.path.basename(a) for a in main}
    libraries = []
    kept = {"classes": set(), "test-classes": set()}
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        for aar in aars(kind):
            name = os.path.basename(aar)[:-4]
            if kind == "test" and name + ".aar" in main_names:
                continue
            out = os.path.join(TARGET, "aar-x", name)
            stamp = os.path.join(out, ".unpacked")
            with zipfile.ZipFile(aar) as zf:
                if not os.path.exists(stamp) or not os.path.isdir(os.path.join(TARGET, classes)):
                    shutil.rmtree(out, ignore_errors=True)
                    os.makedirs(out)
                    listing = []
                    for n in zf.namelist():
                        if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                            unzip_jar(zf.read(n), os.path.join(TARGET, classes), listing)
                    if kind == "main":
                        unpack_res(aar, zf, out)
                        for n in ("AndroidManifest.xml", "R.txt"):
                            if n in zf.namelist():
                                with open(os.path.join(out, n), "wb") as f:
                                    f.write(zf.read(n))
                    with open(stamp, "w") as f:
                        f.write("\n".join(listing))
            kept[classes].update(open(stamp).read().split("\n"))
            if kind == "main":
                libraries.append(out)
    for classes, files in kept.items():
        drop_stale_classes(classes, files)
    return libraries


def link_sources():
    excluded = set()
    listing = os.path.join(ROOT, "build/out-of-build.txt")
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(TARGET, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel in excluded:
                continue
            path = os.path.join(out, rel)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            os.symlink(os.path.join(folder, f), path)


def fingerprint(paths):
    digest = hashlib.sha1()
    for base in paths:
        walk = [(os.path.dirname(base), None, [os.path.basename(base)])] if os.path.isfile(base) else os.walk(base)
        for folder, _, files in walk:
            for f in sorted(files):
                p = os.path.join(folder, f)
                digest.update(("%s %d %d" % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    return digest.hexdigest()


def package_of(manifest):
    return re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)


def run_aapt(libraries):
    r_out = os.path.join(TARGET, "generated-sources/r")
    apk = os.path.join(TARGET, "resources.ap_")
    res_dirs = [APP_RES] + [os.path.join(lib, "res") for lib in libraries if os.path.isdir(os.path.join(lib, "res"))]
    stamp_file = os.path.join(TARGET, "aapt.stamp")
    stamp = fingerprint([APP_RES, MANIFEST] + [os.path.join(TARGET, "aar", "main")])
    if os.path.exists(apk) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", os.path.join(TARGET, "aar", "framework.jar"), "-J", r_out, "-F", apk]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    write_library_r(libraries, r_out)
    with open(stamp_file, "w") as f:
        f.write(stamp)


def write_library_r(libraries, r_out):
    app_package = package_of(MANIFEST)
    app_r = open(os.path.join(r_out, *app_package.split("."), "R.java"), encoding="utf-8").read()
    values = {}
    for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", app_r, re.S):
        for field in re.finditer(r"public static final (int\[\]|int) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", cls.group(2), re.S):
            values[(cls.group(1), field.group(2))] = (field.group(1), field.group(3).strip())
    by_package = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        package = package_of(os.path.join(lib, "AndroidManifest.xml"))
        if package == app_package:
            continue
        fields = by_package.setdefault(package, {})
        for line in open(r_txt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in values:
                fields.setdefault(parts[1], set()).add(parts[2])
    for package, fields in by_package.items():
        lines = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(fields):
            lines.append("    public static final class %s {" % kind)
            for name in sorted(fields[kind]):
                java_type, value = values[(kind, name)]
                lines.append("        public static final %s %s = %s;" % (java_type, name, value))
            lines.append("    }")
        lines.append("}")
        path = os.path.join(r_out, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    libraries = unpack_aars()
    link_sources()
    run_aapt(libraries)

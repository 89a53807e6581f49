#!/usr/bin/env python3
"""The Android part of the build, run by Maven in generate-sources.

1. Copies src/main/java to target/src-main, less the files named in build/left-out.txt.
2. Unpacks every AAR that maven-dependency-plugin copied into target/aar-files and puts its
   classes in a new target/classes, so that both compilers and the tests see them.
3. Copies each AAR's res into target/aar-res, filtered for Debian's aapt (version 1, framework
   API 29): folders for API 30 and up are left out, framework attributes newer than
   API 29 (android:lStar, ...) are dropped, <macro>
   references are replaced by their values, <id> and a fraction <dimen> become <item>s and an attribute
   repeated in one styleable is kept once, a framework attribute gets no format of its own,
   and layouts declare the ids that they name before their declaration.
4. Runs aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' res: R.java for
   the app package and every other R package (build/r-packages.txt and each library's package)
   into target/generated-sources/r, and the resource apk target/resources.apk. A styleable that
   lost android:lStar gets its index field back on the index of the library's own lStar.
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the
   manifest, the resource apk and the package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
SRC_COPY = os.path.join(TARGET, "src-main")
AAR_FILES = os.path.join(TARGET, "aar-files")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.apk")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_CONFIG = os.path.join(TARGET, "generated-test-resources", "android", "com", "android", "tools")
FRAMEWORK_API = 29


def read_list(name):
    """Lines of a build/ list file, without comments ('#' to the end of the line)."""
    path = os.path.join(ROOT, "build", name)
    if not os.path.exists(path):
        return []
    entries = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line)
    return entries


def sync_sources():
    left_out = set(read_list("left-out.txt"))
    wanted = set()
    for folder, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), ROOT)
            if rel in left_out:
                continue
            wanted.add(os.path.relpath(os.path.join(folder, name), SRC))
    for rel in wanted:
        src = os.path.join(SRC, rel)
        dst = os.path.join(SRC_COPY, rel)
        if os.path.exists(dst):
            s, d = os.stat(src), os.stat(dst)
            if s.st_size == d.st_size and int(s.st_mtime) == int(d.st_mtime):
                continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    for folder, _, files in os.walk(SRC_COPY):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), SRC_COPY)
            if rel not in wanted:
                os.remove(os.path.join(folder, name))


def manifest_package(path):
    text = open(path, encoding="utf-8").read()
    match = re.search(r'<manifest[^>]*\bpackage="([^"]+)"', text, re.S)
    return match.group(1) if match else None


def unpack_aar(path):
    """Unzips one AAR into target/aars/<file name less .aar> when it is newer than the copy."""
    out = os.path.join(AARS, os.path.basename(path)[:-4])
    stamp = os.path.join(out, ".unzipped")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path):
        return
    if os.path.exists(out):
        shutil.rmtree(out)
    with zipfile.ZipFile(path) as z:
        z.extractall(out)
    open(stamp, "w").close()


def unpack_classes(aar):
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                # The .kotlin_module files let Kotlin find the libraries' top-level functions.
                z.extractall(CLASSES, [e for e in z.namelist() if e.endswith((".class", ".kotlin_module"))])


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
VERSION = re.compile(r"-v(\d+)(?:$|-)")


_FRAMEWORK_ATTRS = []


def framework_attrs():
    if not _FRAMEWORK_ATTRS:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _FRAMEWORK_ATTRS.append(set(re.findall(r"spec resource 0x0101\w{4} android:attr/(\w+)", dump)))
    return _FRAMEWORK_ATTRS[0]


def drop_unknown_framework_attrs(text):
    """Drops what names a framework attribute newer than the framework here (android:lStar, ...)."""
    known = framework_attrs()

    def unknown(match):
        return match.group(0) if match.group(1) in known else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', unknown, text)
    text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*/>', unknown, text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', unknown, text, flags=re.S)
    return text


STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)
ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"(?:[^>]*?/>|.*?</attr>)', re.S)


def dedupe_styleable(match):
    """Keeps the first declaration of each attribute in one styleable (aapt 1 refuses repeats)."""
    seen = set()

    def keep(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return ATTR.sub(keep, match.group(0))


def filter_res(name, res):
    """Copies one library's res, filtered for aapt 1. Returns the copy's folder."""
    out = os.path.join(AAR_RES, name)
    if os.path.exists(out):
        shutil.rmtree(out)
    macros = {}
    for folder in sorted(os.listdir(res)):
        if folder.startswith("values"):
            for xml in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, xml), encoding="utf-8").read()
                for key, value in MACRO.findall(text):
                    macros[key] = value.strip()
    for folder in sorted(os.listdir(res)):
        version = VERSION.search(folder)
        if version and int(version.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for item in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, item)
            dst = os.path.join(out, folder, item)
            if not item.endswith(".xml"):
                shutil.copy2(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            text = drop_unknown_framework_attrs(text)
            text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = STYLEABLE.sub(dedupe_styleable, text)
            text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:)', r"\1\2", text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = MACRO.sub("", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            with open(dst, "w", encoding="utf-8") as f:
                f.write(text)
    return out


def prepare_libraries():
    # target/classes starts from the libraries alone, so that no class of a file that has since
    # gone on the left-out list stays behind.
    if os.path.exists(CLASSES):
        shutil.rmtree(CLASSES)
    os.makedirs(CLASSES)
    packages, res_dirs = [], []
    if not os.path.isdir(AAR_FILES):
        return packages, res_dirs
    for name in sorted(os.listdir(AAR_FILES)):
        if name.endswith(".aar"):
            unpack_aar(os.path.join(AAR_FILES, name))
    for name in sorted(os.listdir(AARS)):
        aar = os.path.join(AARS, name)
        unpack_classes(aar)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        package = manifest_package(manifest) if os.path.exists(manifest) else None
        res = os.path.join(aar, "res")
        if package and os.path.isdir(res) and os.listdir(res):
            packages.append(package)
            res_dirs.append(filter_res(name, res))
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    extra = []
    for package in read_list("r-packages.txt") + packages:
        if package not in extra and package != manifest_package(MANIFEST):
            extra.append(package)
    if os.path.exists(R_DIR):
        shutil.rmtree(R_DIR)
    os.makedirs(R_DIR)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-J", R_DIR, "-F", APK]
    if os.path.isdir(APP_RES):
        command += ["-S", APP_RES]
    for res in res_dirs:
        command += ["-S", res]
    if extra:
        command += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def alias_dropped_lstar():
    """Gives each styleable that lost android:lStar its index field back, on the index of the
    library's own lStar attribute, which colour state lists read the same way."""
    field = re.compile(r"public static final int (\w+)_lStar = (\d+);")
    for folder, _, files in os.walk(R_DIR):
        for name in files:
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            missing = [(styleable, index) for styleable, index in field.findall(text)
                       if "int %s_android_lStar" % styleable not in text]
            if not missing:
                continue
            lines = "".join("        public static final int %s_android_lStar = %s;\n" % pair for pair in missing)
            text = text.replace("    public static final class styleable {\n",
                                "    public static final class styleable {\n" + lines, 1)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def write_test_config():
    os.makedirs(TEST_CONFIG, exist_ok=True)
    with open(os.path.join(TEST_CONFIG, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_custom_package=%s\n" % manifest_package(MANIFEST))


def main():
    sync_sources()
    packages, res_dirs = prepare_libraries()
    run_aapt(packages, res_dirs)
    alias_dropped_lstar()
    write_test_config()


if __name__ == "__main__":
    main()

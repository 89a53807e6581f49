#!/usr/bin/env python3
"""Keeps build/left-out.txt to what does not compile.

    python3 build/refresh_left_out.py           adds each file that fails, until the build compiles
    python3 build/refresh_left_out.py --retry   first takes back every "does not compile" entry

Only entries whose reason starts with "does not compile:" belong to this tool; the others (other
copies of a class, parts left out by choice) stay as they are. A reason is the file's first
compiler error.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
AUTO = "does not compile: "
COPY = "target/src-main/"
ERROR = re.compile(r"\[ERROR\] (?:file://)?" + re.escape(ROOT) + r"/(\S+?\.(?:kt|java)):\[?\d+[:,]\d+\]? (.*)")
ANSI = re.compile(r"\x1b\[[0-9;]*m")


def read():
    header, entries = [], {}
    for line in open(LIST, encoding="utf-8") if os.path.exists(LIST) else []:
        line = line.rstrip("\n")
        if not line.strip() or line.lstrip().startswith("#"):
            if not entries:
                header.append(line)
            continue
        path, _, reason = line.partition("#")
        entries[path.strip()] = reason.strip()
    return header, entries


def write(header, entries):
    with open(LIST, "w", encoding="utf-8") as f:
        for line in header:
            f.write(line + "\n")
        for path in sorted(entries):
            f.write("%s  # %s\n" % (path, entries[path]))


def compile_errors():
    result = subprocess.run(["mvn", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
    output = ANSI.sub("", result.stdout + result.stderr)
    if result.returncode == 0:
        return {}, output
    errors = {}
    for path, message in ERROR.findall(output):
        if path.startswith(COPY):
            source = "src/main/java/" + path[len(COPY):]
            errors.setdefault(source, message.strip()[:160])
        else:
            errors.setdefault(path, message.strip()[:160])
    return errors, output


def main():
    header, entries = read()
    if "--retry" in sys.argv:
        entries = {p: r for p, r in entries.items() if not r.startswith(AUTO)}
        write(header, entries)
    round_ = 0
    while True:
        round_ += 1
        errors, output = compile_errors()
        if not errors:
            if "BUILD FAILURE" in output or "ERROR" in output:
                sys.stderr.write(output[-4000:])
                sys.exit("the build fails without a source file to blame")
            print("compiles; %d files left out" % len(entries))
            return
        outside = [p for p in errors if not p.startswith("src/main/java/")]
        if outside:
            for p in outside:
                print("error outside the project's sources: %s: %s" % (p, errors[p]))
            sys.exit(1)
        for path, message in errors.items():
            entries[path] = AUTO + message
        write(header, entries)
        print("round %d: %d more files left out (%d in all)" % (round_, len(errors), len(entries)))


if __name__ == "__main__":
    main()

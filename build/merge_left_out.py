#!/usr/bin/env python3
"""Git merge driver for build/left-out.txt: merges the entries by path, three ways.

An entry that one side took out stays out of the list; an entry that one side added or whose
reason it changed takes that side's line. Registered with
    git config merge.leftout.driver "python3 build/merge_left_out.py %O %A %B"
(.gitattributes names the file). After a merge, build/refresh_left_out.py puts back what fails.
"""
import sys


def read(path):
    header, entries = [], {}
    for line in open(path, encoding="utf-8"):
        line = line.rstrip("\n")
        if not line.strip() or line.lstrip().startswith("#"):
            if not entries:
                header.append(line)
            continue
        key, _, reason = line.partition("#")
        entries[key.strip()] = reason.strip()
    return header, entries


def main(base_path, ours_path, theirs_path):
    _, base = read(base_path)
    header, ours = read(ours_path)
    _, theirs = read(theirs_path)
    merged = {}
    for path in set(ours) | set(theirs):
        if path in ours and path in theirs:
            merged[path] = theirs[path] if ours[path] == base.get(path) else ours[path]
        elif path in ours:
            if path not in base:
                merged[path] = ours[path]
        elif path not in base:
            merged[path] = theirs[path]
    with open(ours_path, "w", encoding="utf-8") as f:
        for line in header:
            f.write(line + "\n")
        for path in sorted(merged):
            f.write("%s  # %s\n" % (path, merged[path]))


if __name__ == "__main__":
    main(*sys.argv[1:4])

#!/usr/bin/env python3
"""Finds the files of src/main/java that compile together, and writes them to build/includes/<part>.txt
(the parts of shared/PARTS.md; whole folders where every file of a folder is in).

It starts from every file (or from the files named with --from FILE), compiles (mvn compile of the
telmore module), drops each file that an error names, and repeats until the build passes.
With --shrink it starts from the files that the lists hold now (fast: it only drops).
Usage, from the project's root: python3 build/join.py [--from FILE | --shrink]"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
INC = os.path.join(ROOT, "build/includes")
PARTS = os.path.join(ROOT, "..", "shared", "PARTS.md")


def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".kt", ".java")):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def part_of_folders():
    """folder prefix -> part name, from shared/PARTS.md (longest prefix wins)."""
    table = {}
    part = None
    for line in open(PARTS):
        m = re.match(r"## (\S+)", line)
        if m:
            part = m.group(1)
            continue
        if part:
            for folder in re.findall(r"(\S+?)\(\d+\)", line):
                table[folder] = part
    return table


def part_for(path, table):
    best, name = "", "other"
    for folder, part in table.items():
        if (path == folder or path.startswith(folder + "/")) and len(folder) > len(best):
            best, name = folder, part
    return name


def compress(files, every):
    """Replaces the files of a folder by folder/** where every file below it is in."""
    fileset = set(files)
    below = collections.defaultdict(set)
    for f in every:
        parts = f.split("/")
        for i in range(1, len(parts)):
            below["/".join(parts[:i])].add(f)
    done, out = set(), []
    for folder in sorted(below, key=lambda x: x.count("/")):
        if any(folder.startswith(d + "/") for d in done):
            continue
        if below[folder] <= fileset:
            done.add(folder)
            out.append(folder + "/**")
    for f in sorted(fileset):
        if not any(f.startswith(d + "/") for d in done):
            out.append(f)
    return out


def write_lists(files, every):
    table = part_of_folders()
    by_part = collections.defaultdict(list)
    for pattern in compress(files, every):
        by_part[part_for(pattern.replace("/**", "/x"), table)].append(pattern)
    for name in os.listdir(INC):
        if name.endswith(".txt"):
            os.remove(os.path.join(INC, name))
    for part, patterns in by_part.items():
        with open(os.path.join(INC, part + ".txt"), "w") as out:
            out.write("\n".join(patterns) + "\n")


def compile_errors():
    mvn = os.environ.get("MVN", "mvn").split()  # MVN may name a wrapper to run mvn under
    if mvn[-1] != "mvn":
        mvn.append("mvn")
    target = "-Dtelmore.target=" + os.path.join(ROOT, "telmore/target-join")  # its own: see telmore/pom.xml
    proc = subprocess.run(mvn + ["-B", "-o", "-q", "compile", target], cwd=ROOT, capture_output=True, text=True)
    text = proc.stdout + proc.stderr
    bad = set(re.findall(r"src-in/([^\s:]+\.(?:kt|java))", text))
    return proc.returncode, bad, text


def main():
    os.makedirs(os.path.join(ROOT, "telmore/target-join"), exist_ok=True)
    open(os.path.join(ROOT, "telmore/target-join/dropped.log"), "w").close()  # this run's drops only
    every = all_files()
    files = set(every)
    if "--shrink" in sys.argv:  # start from what the lists hold now, and only drop
        patterns = [l.strip() for name in os.listdir(INC) if name.endswith(".txt")
                    for l in open(os.path.join(INC, name)) if l.strip()]
        files = set(f for f in every if any(f == p or (p.endswith("/**") and f.startswith(p[:-2]))
                                            for p in patterns))
    if "--from" in sys.argv:
        files = set(l.strip() for l in open(sys.argv[sys.argv.index("--from") + 1]) if l.strip())
    while True:
        write_lists(sorted(files), every)
        code, bad, text = compile_errors()
        print(f"{len(files)} files, {len(bad)} with errors", flush=True)
        with open(os.path.join(ROOT, "telmore/target-join/dropped.log"), "a") as log:  # each name, the line naming it
            log.writelines(f"{len(files)}\t{b}\t{next(l for l in text.splitlines() if 'src-in/' + b in l)}\n" for b in bad)
        if code == 0:
            break
        if not bad:
            sys.stdout.write(text[-4000:])
            sys.exit(1)
        files -= bad
    print("the build passes with", len(files), "files")


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Copies an AAR's res/ for Debian's aapt (Android 10's aapt1), which reads older resource files only:
<macro> values are put in place of their @macro/ references and dropped, <id name=".."/> becomes
<item type="id" name=".."/>, an attr that a declare-styleable names twice is kept once, an android: attr in one loses its format,
a fraction <dimen> becomes an <item>, an android: attr that API 29 lacks is kept in its declare-styleable as a
local attr of the same field name (android_lStar), so that the libraries' code finds its R field,
@id/ references in files become @+id/, and folders for API levels past 29 are left out.
Usage: fix-res.py SRC_RES DEST_RES"""
import os, re, shutil, subprocess, sys

src, dest = sys.argv[1], sys.argv[2]
framework = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
    capture_output=True, text=True).stdout))
macros = {}
for d in os.listdir(src):
    if d.startswith("values"):
        for f in os.listdir(os.path.join(src, d)):
            text = open(os.path.join(src, d, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()


def declare_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and "/>" in line and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


for d in os.listdir(src):
    v = re.search(r'-v(\d+)', d)
    if v and int(v.group(1)) > 29:
        continue  # newer than the framework that aapt links against
    os.makedirs(os.path.join(dest, d), exist_ok=True)
    for f in os.listdir(os.path.join(src, d)):
        s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
        if not f.endswith(".xml"):
            shutil.copyfile(s, t)
            continue
        text = open(s, encoding="utf-8").read()
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if not d.startswith("values"):
            text = text.replace('"@id/', '"@+id/')
        if d.startswith("values"):
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in framework else
                          '<attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % m.group(1), text)
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', declare_styleable, text, flags=re.S)
        open(t, "w", encoding="utf-8").write(text)

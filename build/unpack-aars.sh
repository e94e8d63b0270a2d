#!/bin/bash
# Unpacks each AAR that Maven copied to $1 into $2/<name>/ (res/, R.txt, AndroidManifest.xml, classes.jar)
# and merges the classes of every classes.jar (and libs/*.jar) into $3, the android-libs module's classes.
set -e
files="$1"; aars="$2"; classes="$3"
mkdir -p "$aars" "$classes"
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/$name"
  if [ ! -f "$dir/.done" ] || [ "$f" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d "$classes"
    done
    touch "$dir/.done"
  fi
done

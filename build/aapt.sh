#!/bin/bash
# Makes com.e247.telmore.R (and the R of every library that has resources, with the same ids) and the
# compiled resource package that Robolectric reads, with Debian's aapt against Debian's framework-res.
# $1: the project's root; $2: the unpacked AARs (android-libs/target/aars); $3: this module's target/.
set -e
root="$1"; aars="$2"; target="$3"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-config/com/android/tools"
args=(); packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  name=$(basename "$dir"); fixed="$target/aar-res/$name"
  if [ ! -d "$fixed" ] || [ "$dir/.done" -nt "$fixed" ]; then
    rm -rf "$fixed"; python3 "$root/build/fix-res.py" "$dir/res" "$fixed"
  fi
  args+=(-S "$fixed")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
# This aapt knows no navigation resources: the graphs of res/navigation go in as xml resources (that is
# how NavInflater reads them) and R.navigation names them.
rm -rf "$target/nav-res"; mkdir -p "$target/nav-res/xml"; cp "$root"/src/main/res/navigation/*.xml "$target/nav-res/xml/"
args+=(-S "$target/nav-res")
ANDROID_AAPT_IGNORE='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation' aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
graphs=$(for f in "$root"/src/main/res/navigation/*.xml; do n=$(basename "$f" .xml); echo -n " public static final int $n = xml.$n;"; done)
sed -i "0,/^public final class R {/s//public final class R {\n    public static final class navigation {$graphs }/" "$gen/com/e247/telmore/R.java"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.e247.telmore
PROPS

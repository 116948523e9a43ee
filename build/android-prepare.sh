#!/bin/bash
# The Android build steps that Maven has no plugin for (no Android SDK, no Gradle):
#  1. unzip each AAR that maven-dependency-plugin copied (main / test-only) and put its
#     classes.jar (and libs/*.jar) on the class path: target/classes or target/test-classes;
#  2. Debian's aapt over src/main/res and each main AAR's res/: R.java for the app and for each
#     AAR package, and the resource apk that Robolectric loads.
# usage: android-prepare.sh <basedir> <targetdir>
set -euo pipefail
basedir=$1 target=$2
aarfiles=$target/aar-files aar=$target/aar gen=$target/generated-sources/r

explode() { # <aar-file> <unpack-dir> <classes-dir>
  local f=$1 dir=$2 classes=$3
  rm -rf "$dir"; mkdir -p "$dir" "$classes"
  unzip -q -o "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

resargs=() pkgs=()
for f in "$aarfiles"/main/*.aar; do
  name=$(basename "$f" .aar); d=$aar/main/$name
  explode "$f" "$d" "$target/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> (lifecycle 2.3, savedstate 1.1)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resargs+=(-S "$d/res")
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for f in "$aarfiles"/test/*.aar; do
  explode "$f" "$aar/test/$(basename "$f" .aar)" "$target/test-classes"
done

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -S "$basedir/src/main/res" "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$target/resources.ap_"

#!/bin/bash
# Runs Debian aapt over the app res + every unpacked AAR's res: R.java for the app package and
# (through --extra-packages) for each AAR package with a non-empty R.txt, the binary resource APK,
# and Robolectric's test_config.properties.
# usage: aapt.sh <basedir> <builddir> <app package>
set -euo pipefail
base=$1; out=$2; pkg=$3
aars=$out/aars
for f in "$out"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$aars/$n" ] && [ "$aars/$n" -nt "$f" ] || { rm -rf "$aars/$n"; mkdir -p "$aars/$n"; unzip -qo "$f" -d "$aars/$n"; }
done
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f $fw ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
S=(-S "$base/src/main/res"); extra=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
mkdir -p "$out/generated-sources/r"
ex=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$out/generated-sources/r" "${S[@]}" ${ex:+--extra-packages "$ex"} \
  -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" -I "$fw" -F "$out/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
P

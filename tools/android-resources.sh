#!/usr/bin/env bash
# Unpacks the AARs fetched into <build>/aars, puts their classes into <build>/classes, and makes
# R for the app and every library package with Debian's aapt, plus the resource package and the
# test_config.properties that Robolectric reads.
# Usage: android-resources.sh <build dir> <framework-res.apk>
set -euo pipefail
build=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
gen=$build/generated-sources/r
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/aar" "$gen"
res_args=()
packages=com.bytedance.android:com.bytedance.android.libui
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$build/aar/$name
  if [ ! -f "$dir/AndroidManifest.xml" ] || [ "$aar" -nt "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$build/classes"
    fi
    # aapt (v1) rejects two forms that these AARs use.
    for values in "$dir"/res/values/values.xml; do
      [ -f "$values" ] || continue
      sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        "$values"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages=$packages:$package
done
mkdir -p "$root/src/main/assets"
aapt package -f -m --auto-add-overlay -J "$gen" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$packages" -I "$framework" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.dorlarex.pro
PROPS

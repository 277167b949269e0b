#!/usr/bin/env bash
# The Android resource step of the Maven build (phase generate-sources).
# Maven copies the AARs to target/aars; this takes each apart (classes into target/classes, res beside it),
# links the app's resources with the libraries' using Debian's aapt 1, and writes R for the app and for every
# library (target/generated-sources/r) and the resource package Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
libs=()
packages=()
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -p "$jar" | grep -ac 'android/support/\(annotation\|design\|v7\|v4/\(view\|widget\|content\|app/Fragment\)\)' >/dev/null; then
        java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" build/Jetify.java "$jar" "$jar.jetified" && mv "$jar.jetified" "$jar"
      fi
      unzip -qo "$jar" -d "$T/classes"
    done
    # aapt 1 knows neither <id name=…/> nor <macro> in values files.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; /<macro /d' {} +
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && libs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# Robolectric reads the package, the manifest and the R packages from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS

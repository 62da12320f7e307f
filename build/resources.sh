#!/usr/bin/env bash
# The Android part of the build, run by Maven at generate-sources: unpacks the AARs that
# target/aars.txt and target/test-aars.txt list, puts their classes on the class paths and links
# src/main/res with every library's res/ into R and the resources APK that Robolectric reads.
# $1: the build directory (target/).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=${1:-$root/target}
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_args=()
packages=()
unpack() { # $1: the AAR, $2: the class directory its jars go into
  local d=$t/aar/$(basename "$1" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads neither <id name=".."/> nor format= on an android: attr in a declare-styleable.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$d/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
}

runtime=$(tr ':' '\n' < "$t/aars.txt")
for a in $runtime; do unpack "$a" "$t/classes"; done
for a in $(tr ':' '\n' < "$t/test-aars.txt"); do
  case $'\n'"$runtime"$'\n' in *$'\n'"$a"$'\n'*) ;; *) unpack "$a" "$t/test-classes" ;; esac
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --auto-add-overlay --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.pritera.lock.screen.pincode.password
EOF

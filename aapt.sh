#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <build>/aars (classes into <build>/classes),
# compiles their resources and the app's with aapt2, links them into <build>/resources.ap_ with the
# numeric ids of src/main/stable-ids.txt, writes R for every package, and points Robolectric at the
# result. Usage: aapt.sh <framework-res.apk> <build>
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
t=$2
rm -rf "$t/aar" "$t/flat" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/flat" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
packages=()
links=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x "META-INF/*" 2> /dev/null
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk is API 29: folders for API 30 and later name attributes it lacks.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
    links+=(-R "$t/flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  "${links[@]}" -R "$t/flat/app.zip" --auto-add-overlay --java "$t/generated-sources/r" \
  --extra-packages "$extra" --stable-ids src/main/stable-ids.txt
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.soltania.inshort
PROPS

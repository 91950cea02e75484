#!/bin/bash
# Unpacks each AAR (classes into the class output, resources linked with the app's by Debian's aapt,
# which writes R for every package and the resource apk that Robolectric reads).
# $1: the build directory (Maven's project.build.directory).
set -e
cd "$(dirname "$0")"
T=${1:-$PWD/target}
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(); P=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt1 quirks in library resources: format on android: attrs, <id>, forward @id references
find "$T/aar" -path "*/res/values*/*.xml" -exec sed -i -E -e "s/<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"/<attr name=\"\1\"/" -e "s/<id name=/<item type=\"id\" name=/" {} +
find "$T/aar" -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dratabex.cnmusic
P

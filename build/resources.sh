#!/usr/bin/env bash
# The resource step: Debian's aapt links the app's resources and every AAR's (unpacked by Maven into target/aar)
# into the resource APK that Robolectric loads, and writes the R classes that neither the sources nor the AARs hold:
# the app's (com.dravilor.mobile.R) and each library's, with the ids of the one table.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OUT=$T/generated-sources/r
rm -rf "$OUT" && mkdir -p "$OUT" "$T/classes/com/android/tools"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# Each AAR: its res and manifest into target/aar/<name>, its classes (and libs/*.jar) into target/classes.
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -f "$d/.done" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$f" && rm -rf jni aidl proguard.txt lint.jar)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$OLDPWD/$j")
  done
  touch "$d/.done"
done

res=(-S src/main/res)
pkgs=(com.dravilor com.dravilor.mobile.cards.helpers)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# The first commit holds some R classes as source: aapt must not write them again.
given=$(find src/main/java -name R.java | sed 's|src/main/java/||; s|/R.java||; s|/|.|g')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -f <(printf '%s\n' $given) | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$OUT" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dravilor.mobile
PROPS

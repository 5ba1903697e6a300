#!/usr/bin/env bash
# Android build step for Maven without an Android SDK (run by exec-maven-plugin in
# generate-sources, from the project directory; can also be run by hand after
# `mvn generate-sources` has copied the AARs).
#
# Input:  target/aar/main/*.aar  (compile-scope AARs, copied by maven-dependency-plugin)
#         target/aar/test/*.aar  (test-only AARs, e.g. androidx.test:monitor)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Output: target/classes        <- every main AAR's classes.jar (and libs/*.jar) unzipped
#         target/test-classes   <- every test AAR's classes.jar unzipped
#         target/generated-sources/r/**/R.java  (app package + each library package whose R
#                                                the AAR classes reference)
#         target/resources.ap_  (binary resources + manifest, for Robolectric)
# Needs:  bash, unzip, and aapt + framework-res.apk from Debian:
#         apt-get install -y aapt android-framework-res unzip
set -euo pipefail

FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
T=target
R_DIR=$T/generated-sources/r
APK=$T/resources.ap_

command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# unpack <main|test> <class output dir>: unzip each AAR into target/aar/<kind>/<group.artifact>/
# and its classes.jar (+ libs/*.jar) into the class output dir.
MAIN_AARS=()
TEST_AARS=()
unpack() {
  local kind=$1 out=$2 aar dir jar
  mkdir -p "$out"
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -Z1 "$jar" 'META-INF/*' >/dev/null 2>&1; then
        { unzip -qo "$jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; }   # (11: only META-INF) keep the jar's manifest out of target/classes
      else
        unzip -qo "$jar" -d "$out"
      fi
    done
    if [ "$kind" = main ]; then MAIN_AARS+=("$dir"); else TEST_AARS+=("$dir"); fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# Library packages that need an R class: those whose R the AAR classes reference.
refs=$(for d in "${MAIN_AARS[@]}"; do unzip -p "$d/classes.jar" '*.class' 2>/dev/null || true; done \
       | grep -aoE '[A-Za-z0-9_/]+/R\$' | sort -u || true)
packages=()
res_args=()
asset_args=()
for d in "${MAIN_AARS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && grep -qxF "${pkg//./\/}/R\$" <<<"$refs"; then packages+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
done
extra=$(IFS=:; echo "${packages[*]}")

args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -S src/main/res "${res_args[@]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
args+=("${asset_args[@]}" -J "$R_DIR" -F "$APK")
[ -n "$extra" ] && args+=(--extra-packages "$extra")

rm -rf "$R_DIR"; mkdir -p "$R_DIR"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
echo "android-prep: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs; R classes: $app_pkg ${extra//:/ }"
echo "aapt ${args[*]}" > "$T/aapt-command.txt"
aapt "${args[@]}"

#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (after maven-dependency-plugin wrote the AAR lists).
#  1. unzips every AAR (target/aars/<name>/) and puts its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs into target/test-classes), so javac/kotlinc/surefire see them;
#  2. runs Debian's aapt over src/main/res + every AAR's res -> target/generated-sources/r/**/R.java
#     and target/resources.ap_ (the compiled resource APK for Robolectric's binary resource mode);
#  0. stages src/main/java less build-tools/held-out.txt in target/src-staged;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2
APP_PACKAGE=com.id.salesoperations
# R classes NOT to generate because the sources already hold a hand-written one
SKIP_R_PACKAGES=" androidx.cardview "
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "aapt.sh: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f $FRAMEWORK ] || { echo "aapt.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # <aar> <destdir>
  local aar=$1 d=$2
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # aapt v1 rejects a format= on a framework attr inside declare-styleable (aapt2 accepts it):
    # '<attr format="float" name="android:alpha"/>' -> "Attribute android:alpha has already been defined"
    if [ -d "$d/res" ]; then
      grep -rlE '<attr [^>]*name="android:' "$d/res" --include='*.xml' | xargs -r sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' || true
    fi
    touch "$d/.stamp"
  fi
}
classes_into() { # <aardir> <classesdir>
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null  # keep META-INF/*.kotlin_module: kotlinc needs them for top-level/extension functions
  done
  return 0
}

mkdir -p "$T/aars" "$T/classes" "$T/test-classes"

# sources that compile: src/main/java less the paths in build-tools/held-out.txt (a list that only shrinks)
rm -rf "$T/src-staged"; cp -r "$BASE/src/main/java" "$T/src-staged"
grep -v '^#' "$BASE/build-tools/held-out.txt" 2>/dev/null | while read -r f; do [ -n "$f" ] && rm -f "$T/src-staged/$f"; done

# kotlin-android-extensions (synthetic views) -> a jar kotlin-maven-plugin's compiler can load
KP="$T/kotlin-plugins"
if [ ! -f "$KP/kotlin-android-extensions-unshaded.jar" ] || [ "$KP/kotlin-android-extensions.jar" -nt "$KP/kotlin-android-extensions-unshaded.jar" ]; then
  java -cp "$KP/asm.jar:$KP/asm-commons.jar:$KP/asm-tree.jar" "$BASE/build-tools/UnshadeKotlinPlugin.java" \
    "$KP/kotlin-android-extensions.jar" "$KP/kotlin-android-extensions-unshaded.jar"
fi
RES_ARGS=(); PKGS=()
IFS=: read -r -a AARS < "$T/aar-order.txt" || true  # no trailing newline
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  d="$T/aars/$(basename "$aar" .aar)"
  unpack "$aar" "$d"
  classes_into "$d" "$T/classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  # package of the library = package attribute of its manifest
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [[ "$SKIP_R_PACKAGES" != *" $p "* ]] && [[ " ${PKGS[*]:-} " != *" $p "* ]]; then PKGS+=("$p"); fi
done
if [ -s "$T/aar-test-order.txt" ]; then
  IFS=: read -r -a TAARS < "$T/aar-test-order.txt" || true
  for aar in "${TAARS[@]}"; do
    [ -n "$aar" ] || continue
    d="$T/aars/$(basename "$aar" .aar)"; unpack "$aar" "$d"; classes_into "$d" "$T/test-classes"
  done
fi

# aapt v1 predates the 'navigation' resource type: stage the app's res with navigation/*.xml moved to
# xml/ and every @navigation/ reference rewritten to @xml/ (NavInflater reads any XML resource).
APPRES="$T/res-app"; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
done
grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's|@navigation/|@xml/|g' || true
# aapt v1 needs an id to exist before '@id/x' is used (aapt2 collects ids first): write '@+id/x' instead
grep -rl '"@id/' "$APPRES" | xargs -r sed -i 's|"@id/|"@+id/|g' || true

GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS="$BASE/src/main/assets"; mkdir -p "$T/empty-assets"; [ -d "$ASSETS" ] || ASSETS="$T/empty-assets"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

CFG="$T/generated-test-resources/robolectric/com/android/tools"; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "aapt.sh: ${#AARS[@]} AARs, R for $APP_PACKAGE + ${#PKGS[@]} library packages"

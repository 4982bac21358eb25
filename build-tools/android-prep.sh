#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources). No Android SDK needed:
#   - unpacks classes.jar (+ libs/*.jar) of every AAR into target/classes, the one class path entry
#     that javac, kotlinc and surefire all get besides the resolved dependencies (see pom: Kotlin must
#     then write its classes elsewhere, target/kotlin-classes, which are copied over before javac),
#   - runs Debian's aapt (v1) over src/main/res + every AAR's res -> R.java for the app package and for
#     each library package (--extra-packages; AAR classes.jar files carry no R classes) and a
#     resources .ap_ (resources.arsc + compiled XML + assets) for Robolectric's binary resource mode,
#   - writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
# Args: <basedir> <build dir> <app package> <file listing the AAR paths, ':'-separated, dependency order>
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; AAR_LIST=$4
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-prep: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

A=$T/android; X=$A/aars; CLASSES=$T/classes; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$A/assets"; mkdir -p "$X" "$CLASSES" "$GEN" "$A/assets" "$A/test-config/com/android/tools"

RES=(); RESDIRS=(); PKGS=()
IFS=':' read -r -a AARS <<< "$(cat "$AAR_LIST")"
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$X/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # classes (keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions of Kotlin AARs)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res"); RESDIRS+=("$d/res")
    # aapt2-only syntax in AAR values that aapt v1 rejects:
    #  - an <attr> re-declaring a framework attribute with a format in a <declare-styleable>
    #    (constraintlayout 2.x): drop the format;
    #  - <id name="x"/> (lifecycle 2.3+, savedstate 1.1+): write it as <item type="id" name="x"/>.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  # an R class for the library's package, unless its R.txt says it has no resources at all
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  if [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ]; then pkg=""; fi
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [[ " ${PKGS[*]-} " != *" $pkg "* ]]; then PKGS+=("$pkg"); fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"

# a manifest for Robolectric (no manifest merger: library <provider>s etc. must be declared in the app's own)
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"

rm -f "$CLASSES/META-INF/MANIFEST.MF"

# aapt v1 resolves "@id/x" only if x was defined earlier (aapt2 accepts forward references):
# declare every id used in any layout/menu/xml as <item type="id"> in a generated values file.
IDS=$A/ids-res/values; rm -rf "$A/ids-res"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "${RESDIRS[@]}" --include='*.xml' \
    | sed -E 's/^@\+?id\///' | sort -u | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/ids.xml"
RES+=(-S "$A/ids-res")

EXTRA=$(IFS=':'; echo "${PKGS[*]}")
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" \
  -A "$A/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$A/resources.ap_"

cat > "$A/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#AARS[@]} AARs, ${#PKGS[@]} library R packages, R.java in $GEN, resources in $A/resources.ap_"

#!/usr/bin/env bash
# Resource pipeline of the Maven build (generate-sources): the classes of each unpacked AAR go beside the
# app's classes, Debian's aapt links src/main/res with the AARs' res/ into com.hob.app.R, every library's R
# and a resources apk, and Robolectric is told where that apk and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Classes inside the AARs: on the compile and test class path through target/classes.
mkdir -p $T/classes $T/aar-classes $AAR
AARS=()
for a in $(tr ':' '\n' < $T/maven-cp.txt | grep '\.aar$'); do
  n=$(basename "$a" .aar)
  [ -d $AAR/$n ] || unzip -qo "$a" -d $AAR/$n
  AARS+=("$AAR/$n/")
done
for d in "${AARS[@]}"; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    stamp=$T/aar-classes/.$(echo "$j" | tr '/' '_')
    [ -f "$stamp" ] || { unzip -qo "$j" -d $T/aar-classes; touch "$stamp"; }
  done
done
cp -ru $T/aar-classes/. $T/classes/

# 2. Library resources, with the forms aapt can't read rewritten (ids, android: attrs' formats, unnumbered %s,
# layouts' forward @id references).
RES_ARGS=() PKGS=()
for d in "${AARS[@]}"; do
  n=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
  out=$T/aar-res/$n
  if [ ! -d "$out" ]; then
    mkdir -p "$out" && cp -r "$d"res/. "$out"/
    find "$out" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e '/<string [^>]*>[^<]*%[sd][^<]*%[sd]/ s#<string (name="[^"]*")>#<string \1 formatted="false">#' {} +
    find "$out" -name '*.xml' -path '*layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  fi
  RES_ARGS+=(-S "$out")
done

# 3. aapt: R classes and the resources apk.
mkdir -p $T/generated-sources/aapt
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
APP_RES=()
[ -d src/main/res ] && APP_RES=(-S src/main/res)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.hob.app | paste -sd:)"

# 4. Robolectric reads the resources apk and the manifest through this file on the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.hob.app
PROPS

# 5. The class path for compiling single files by hand.
{ cat $T/maven-cp.txt; echo ":$PWD/$T/aar-classes"; } | tr -d '\n' > $T/cp.txt

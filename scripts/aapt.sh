#!/usr/bin/env bash
# Makes R.java for every package the code imports, and the resource package Robolectric loads.
# Called by pom.xml in generate-sources, after the AARs are copied to target/aar-files/.
# Also puts each AAR's classes.jar (and libs/*.jar) into target/classes, where both compilers see them
# (and the test-only AARs' classes into target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
# start clean, so that no class or resource of an AAR the pom no longer names is left over
rm -rf "$out/classes" "$out/aar" "$out/aar-test" "$out/test-classes"
mkdir -p "$out/generated-sources/r" "$out/classes" "$out/aar"
res_args=()
packages="com.altatro:com.altatro.epubkit:com.altatro.recite:com.altatro.pdfkit:com.kf5.sdk"
for file in "$out"/aar-files/*.aar; do
  aar="$out/aar/$(basename "$file" .aar)/"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # Debian's aapt reads <id name=".."/> only in its older form.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # nor a format on a use of a framework attr, nor an @id/ named before its @+id/ in a layout.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$aar" -path '*/res/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    # android:lStar (API 31) is not in framework-res 29: a local attr keeps the styleable's index name.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' {} +
  fi

  [ -f "$aar/AndroidManifest.xml" ] || continue
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    # unzip exits 11 where a jar has no META-INF/ to leave out
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$out/classes" || [ $? -eq 11 ]; }
  done
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages="$packages:$pkg"
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): classes only, into target/test-classes.
mkdir -p "$out/test-classes" "$out/aar-test"
for file in "$out"/aar-test-files/*.aar; do
  [ -e "$file" ] && [ ! -e "$out/aar-files/$(basename "$file")" ] || continue
  unzip -qo "$file" classes.jar -d "$out/aar-test/$(basename "$file" .aar)"
  unzip -qo "$out/aar-test/$(basename "$file" .aar)/classes.jar" -d "$out/test-classes"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

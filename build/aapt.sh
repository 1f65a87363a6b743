#!/usr/bin/env bash
# Unpacks the AAR libraries (classes into target/classes, res/ to aapt) and makes R and the
# resources apk that Robolectric reads.
set -euo pipefail
T=target
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/aapt2 $T/classes $T/generated-sources/r $T/test-config/com/android/tools
# aapt2: it keeps the holders' type numbers (anim 0x01), which aapt 1 refuses (attr must come first).
res_args=() pkgs=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar) d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (viewModels, isVisible ...) through its module file
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    [ -f $T/aapt2/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/aapt2/$n.zip
    res_args+=(-R $T/aapt2/$n.zip)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
python3 build/jetify.py $T/classes
python3 build/arouter.py $T/build-src $T/generated-sources/r $T/classes
rm -f $T/aapt2/app.zip && aapt2 compile --dir src/main/res -o $T/aapt2/app.zip
extra=$(printf '%s\n' "${pkgs[@]}" $(cat build/r-packages.txt) | sort -u | paste -sd:)
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" -R $T/aapt2/app.zip \
  --extra-packages "$extra" -A src/main/assets --java $T/generated-sources/r -o $T/resources.ap_
# R2 (ButterKnife's copy of R) is R under another name.
for p in $(cat build/r2-packages.txt); do
  d=$T/generated-sources/r/${p//.//}
  sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
cat > $T/test-config/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alnobex.daldario
P

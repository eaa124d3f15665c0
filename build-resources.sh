#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, and has
# aapt compile the app's resources with theirs: R classes into target/generated-sources/r and the
# resource table Robolectric loads into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools target/assets
res=(); pkgs=(fm.rewindit.api)
for a in target/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$a")")
    [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../aar/$(basename "$d")/classes.jar")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." target/assets/
  # androidx resources clash with the support library's; the app uses neither's from androidx
  case "$d" in */androidx.*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done
rm -rf target/classes/META-INF/*.SF target/classes/META-INF/*.RSA 2>/dev/null || true
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A target/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=fm.rewindit.player
PROPS

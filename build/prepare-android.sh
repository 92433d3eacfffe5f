#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs, makes the R classes and the resource table with
# Debian's aapt, writes Robolectric's test_config.properties and builds the native stand-ins.
set -euo pipefail
base=$1
t=$base/target
app=jp.co.drabevan.credit.android.wallet
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/native"

res_args=()
pkgs=(jp.co.caltaza.apay jp.co.caltaza.apay.fjsdk jp.co.caltaza.apay.linkage jp.co.caltaza.apay.sublinkage jp.iridge.popinfo.sdk)
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$t/classes" && jar xf "$dir/classes.jar")
    if ls "$dir"/res/values*/*.xml >/dev/null 2>&1; then
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values*/*.xml
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
[ -d "$base/stubs/res" ] && res_args=(-S "$base/stubs/res" "${res_args[@]}")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f --auto-add-overlay -m -J "$t/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$t/resources.ap_" --non-constant-id

cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$app
P

java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for c in "$base"/stubs/native/*.c; do
  [ -e "$c" ] || continue
  out=$t/native/lib$(basename "$c" .c).so
  [ "$out" -nt "$c" ] || gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" "$c" -o "$out"
done

#!/usr/bin/env bash
# Puts each AAR's classes (classes.jar, libs/*.jar) into target/classes, since Maven puts no AAR on
# a class path, then has Debian's aapt build R for the app and every library package with resources,
# and the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=target/aar-unpacked
mkdir -p target/classes/com/android/tools target/generated-sources/r
res=() pkgs=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            unzip -qq -o "$jar" -x 'META-INF/*' -d target/classes || [ $? -eq 11 ]  # 11: nothing but META-INF
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# AARs that only the tests use (Robolectric's androidx.test) go to target/test-classes
mkdir -p target/test-classes
for aar in target/aars-test/*.aar; do
    [ -f "target/aars/$(basename "$aar")" ] && continue
    unzip -qq -o -p "$aar" classes.jar > target/test-aar.jar
    unzip -qq -o target/test-aar.jar -x 'META-INF/*' -d target/test-classes || [ $? -eq 11 ]
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$extra"
cat > target/classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$top/target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.drabevex.mobile.android.true4u
EOT

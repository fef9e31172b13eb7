#!/usr/bin/env bash
# Unpacks the .aar libraries that Maven copied to target/aar, puts their classes into
# target/classes, and compiles their resources with the app's by Debian's aapt (framework-res of
# API 29): target/resources.ap_ and the R classes of the app and of every library with resources.
# Robolectric finds the manifest and the .ap_ through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aar/*.aar; do
    dir="$T/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads neither <id> items nor a format on android: attributes, nor a layout's
        # forward @id references: rewrite them in the unpacked copy.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|(<attr name="android:[^"]+") format="[^"]+"|\1|g' \
            -e 's|<attr format="[^"]+" (name="android:[^"]+")|<attr \1|g' {} +
        find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.mivator.erasoft.mitraerp
PROPS

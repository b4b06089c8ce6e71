#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes, the test
# ones into target/test-lib, beside the test classpath), then generates R for the app and every AAR that has resources,
# and target/resources.ap_ for Robolectric, with Debian's aapt.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/test-lib target/generated-sources/r
args=() pkgs=()
for aar in target/aars/*.aar; do
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
        dest=target/classes
        case "$d" in *androidx.test.*) dest=target/test-lib;; esac
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    fi
    case "$d" in *androidx.*) continue;; esac
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_

#!/bin/sh
# R and the resource table: the app's resources over the AARs' ones, with an R class for each AAR
# package (their classes.jar files read R.id and others, as an Android build generates them).
# Usage: build/aapt.sh AAR_DIR TARGET_DIR RESOURCE_APK
set -e
aars=$1; target=$2; apk=$3
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res" "$target/generated-sources/r"
res=""; packages=""
for a in "$aars"/*.aar; do
    case "$a" in *view-pager-transforms-2.0.24.aar) continue;; esac
    n=$(basename "$a" .aar)
    if unzip -l "$a" 'res/*' >/dev/null 2>&1; then
        unzip -qo "$a" 'res/*' -d "$target/aar-res/$n"
        # aapt 1 knows <item type="id">, not the short <id> tag
        find "$target/aar-res/$n/res" -name '*.xml' -path '*/values*' \
            -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res="$res -S $target/aar-res/$n/res"
    fi
    if [ -n "$(unzip -p "$a" R.txt 2>/dev/null)" ]; then
        p=$(unzip -p "$a" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -1)
        packages="$packages:$p"
    fi
done
exec aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$apk"

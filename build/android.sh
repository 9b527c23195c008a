#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that the pom copied to target/aar-files
# into target/aar/<name>, puts its classes (classes.jar and libs/*.jar) into target/classes, and
# makes R.java for the app and for every AAR that has resources, with the resource package
# (target/resources.ap_) that Robolectric reads. Called by the pom in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
mkdir -p target/aar target/classes
for file in target/aar-files/*.aar; do
    dir=target/aar/$(basename "$file" .aar)
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$top/$file")
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd target/classes && jar xf "$top/$jar" && rm -rf META-INF)
        done
        touch "$dir/.done"
    fi
done
gen=target/generated-sources/r
mkdir -p "$gen"
res=()
packages=()
for dir in target/aar/*/; do
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_

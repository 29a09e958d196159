#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the classes of each AAR named in target/aars.txt into
# target/classes, then links the app's resources and the AARs' with aapt: target/resources.ap_ for
# Robolectric, and the library packages' R classes in target/generated-sources/r (the app's own R
# and androidx.fragment's are kept by hand in src/main/java).
set -eu
cd "$(dirname "$0")/../.."
aars=target/aars; gen=target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes
res=(); packages=()
for aar in $(tr ':' ' ' < target/aars.txt); do
    dir=$aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    [ -d "$dir/res" ] || continue
    # aapt 1 takes an id declared in values only as <item type="id" .../>.
    find "$dir/res" -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
    package=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$package" = androidx.fragment ] || packages+=("$package")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -r "$gen/com/example/myapplication"

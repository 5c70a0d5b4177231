#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): lays out the sources that are compiled, unpacks the AARs that
# initialize fetched, and runs aapt for the resource apk Robolectric loads and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
src=$target/app-src
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java and stubs/, less the files on the exclusion list; stubs/standin (the stand-in
#    servers and device) is compiled with the tests (pom.xml), not with the app.
rm -rf "$src"
mkdir -p "$src"
cp -pr src/main/java/. "$src"/
if [ -d stubs ]; then
    # a stand-in never replaces a file of the project's own
    clash=$(cd stubs && find . -type f -exec test -e "../src/main/java/{}" \; -print)
    [ -z "$clash" ] || { echo "stubs/ holds files of src/main/java: $clash" >&2; exit 1; }
    cp -pr stubs/. "$src"/
    rm -rf "$src/standin"
fi
{ grep -v -e "^#" -e "^[[:space:]]*$" build/excluded-sources.txt || true; } | while read -r f; do
    rm -rf "${src:?}/$f"
done

# The native-lib stand-in (stubs/native): a JNI library the JVM finds through -Djava.library.path=target/native.
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$target/native"
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" stubs/native/native-lib.c -o "$target/native/libnative-lib.so"

# 2. AARs: classes into target/classes (with their kotlin_module files), res into copies that aapt (v1) reads.
mkdir -p "$target/classes" "$target/aar-res"
libres=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$target/classes" -x "META-INF/MANIFEST.MF" "module-info.class" 2>/dev/null || true
        for lib in "$dir"/libs/*.jar; do
            [ -f "$lib" ] && unzip -qq -o "$lib" -d "$target/classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
        done
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res=$target/aar-res/$name
        if [ ! -d "$res" ]; then
            cp -r "$dir/res" "$res"
            # the framework res aapt links against is API 29: qualifiers from v30 on name attrs it lacks
            rm -rf "$res"/*-v3[0-9]*
            # aapt v1 does not read these newer forms
            find "$res" -path '*/values*/*.xml' -exec perl -0pi -e '
                s#<attr name="android:lStar"\s*/>##g;
                s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge;
                s/<macro\b[^>]*\/>//g; s/<macro\b.*?<\/macro>//gs;
                s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;' {} +
            find "$res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
        libres+=(-S "$res")
        packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    fi
done

# 3. Resources: the app's res first (it wins), then the libraries'; R classes for the app, its modules and libraries.
modules=$(grep -v '^#' build/r-packages.txt | paste -sd: -)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
    -I "$framework" -J "$src" --extra-packages "$modules:$extra" -F "$target/resources.ap_"

# android:lStar (API 31) is unknown to the API-29 framework res: core's ColorStateListItem_android_lStar
# is given the index of its own lStar attribute, which the same code reads when the first is absent
find "$src" -name R.java -exec perl -pi -e 's/^(\s*public static final int ColorStateListItem_)lStar( = \d+;)$/$1lStar$2\n$1android_lStar$2/' {} +

# 4. Robolectric's binary resources: the apk and manifest it loads
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.hager.hagerpilot
EOF

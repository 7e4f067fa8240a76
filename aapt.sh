#!/bin/bash
# Maven runs this in target/: unpacks the AARs, then aapt makes R and the resource package.
set -e
M=../src/main
rm -rf aar gen
mkdir -p aar gen test-classes/com/android/tools
for f in $(grep -o "/.*\.aar$" deps); do
    d=aar/$((n++))
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
    [ -d $d/res ] && S="$S -S $d/res"
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -J gen -M $M/AndroidManifest.xml -S $M/res $S --extra-packages ${P:1} \
    -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
printf "android_merged_manifest=$PWD/$M/AndroidManifest.xml\nandroid_resource_apk=$PWD/app.ap_\n" > test-classes/com/android/tools/test_config.properties

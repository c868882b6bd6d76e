#!/bin/sh
# Puts the classes of the AARs in target/dependency on the class path, then builds R and
# target/app.apk from the app's resources and theirs with aapt.
set -e
gen=target/generated-sources/r
mkdir -p $gen target/classes target/aar
res="-S src/main/res" packages=""
for aar in target/dependency/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt p -fm --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F target/app.apk \
  --extra-packages "${packages#:}"

#!/bin/sh -e
# Does what Gradle would: unpacks the AARs, links resources with aapt, compiles Capacitor; then tests.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S= P=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo "$a" -d "$d"; unzip -qo "$d/classes.jar" -d target/classes
  [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar \
  -S src/main/res -S $C/res $S -J target/r -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp 'target/classes:target/lib/*' $(find $C/java target/r -name '*.java')
mvn test

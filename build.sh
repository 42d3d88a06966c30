#!/bin/sh -e
java -jar /usr/share/java/ivy.jar -retrieve 'target/[artifact]-[revision].[ext]'
cd target
tar xzf $(npm pack -q @capacitor/android@3.9.0)
c=package/capacitor/src/main
p=
for a in *.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	mv $d/classes.jar $d.jar
	[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o capacitor.zip
aapt2 link -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A $c/assets -A ../src/main/assets -o app.apk *.zip --java gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp '*' $(find $c/java gen ../src -name '*.java')
java -cp 'classes:../src/test/resources:*' org.junit.runner.JUnitCore com.pelrora.academy.MainActivityTest

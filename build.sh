#!/bin/sh -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
for f in $(tr : ' ' < target/cp); do
    case $f in
    *.aar)
        d=target/${f##*/}
        unzip -qo $f -d $d
        J=$J:$d/classes.jar
        if [ -f $d/res/values/values.xml ]; then
            sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
            S="$S -S $d/res"
        fi
        P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-) ;;
    *android-all*) I=$f; J=$J:$f ;;
    *) J=$J:$f ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
    -I $I -F target/app.apk -J target --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp $J $(find src $C/java target -name '*.java')
java -cp target/classes:src/test/resources$J org.junit.runner.JUnitCore com.selvotor.berater.MainActivityTest

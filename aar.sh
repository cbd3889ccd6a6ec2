#!/bin/sh
# Unpacks the AARs copied to target/aar; aapt makes R from their resources and the app's.
set -e
cd target/aar
for a in *.aar; do
    unzip -qo $a classes.jar 'res/*' -d ${a%.aar} || true
    unzip -qo ${a%.aar}/classes.jar -d ../classes
done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
mkdir -p ../r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -J ../r -F ../app.ap_ \
    --extra-packages androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
    -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $(for r in */res; do echo -S $r; done)
